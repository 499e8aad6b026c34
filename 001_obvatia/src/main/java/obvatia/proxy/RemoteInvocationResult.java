package obvatia.proxy;

import java.io.Serializable;

/** The answer of the application server to a RemoteInvocation: the return value or the throwable */
public class RemoteInvocationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object returnValue;
	private final Throwable throwable;

	public RemoteInvocationResult(Object returnValue, Throwable throwable) {
		this.returnValue = returnValue;
		this.throwable = throwable;
	}

	public boolean isSuccessful() {
		return throwable == null;
	}

	public Object getReturnValue() {
		return returnValue;
	}

	public Throwable getThrowable() {
		return throwable;
	}
}
