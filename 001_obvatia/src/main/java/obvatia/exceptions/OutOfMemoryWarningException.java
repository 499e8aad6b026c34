package obvatia.exceptions;

import java.io.ObjectStreamException;

/** Refuses a deserialized object when the free memory has dropped below the threshold */
public class OutOfMemoryWarningException extends ObjectStreamException {

	private static final long serialVersionUID = 1L;

	public OutOfMemoryWarningException(String className) {
		super("Not enough free memory to deserialize " + className);
	}
}
