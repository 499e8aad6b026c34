package obvatia.exceptions;

/** An error raised by the application server, handed on to its callers */
public class ServerArchipelException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServerArchipelException(String message) {
		super(message);
	}

	public ServerArchipelException(String message, Throwable cause) {
		super(message, cause);
	}
}
