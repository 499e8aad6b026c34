/*
 * Describes one method call so that it can be serialized and sent: the target interface, the
 * method as its name plus parameter types, the argument array and the session UUID. The Method
 * itself is not kept, since java.lang.reflect.Method is not Serializable.
 */
package obvatia.proxy;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;

/** One call of a manager interface's method, as it is sent to the application server */
public class RemoteInvocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Class<?> targetInterface;
	private final String methodName;
	private final Class<?>[] parameterTypes;
	private final Object[] arguments;
	private final String sessionUUID;

	public RemoteInvocation(Class<?> targetInterface, Method method, Object[] arguments, String sessionUUID) {
		this.targetInterface = targetInterface;
		this.methodName = method.getName();
		this.parameterTypes = method.getParameterTypes();
		// Kept as given, not copied; every argument must be serializable for the invocation to be
		// written.
		this.arguments = arguments;
		this.sessionUUID = sessionUUID;
	}

	public Class<?> getTargetInterface() {
		return targetInterface;
	}

	public String getMethodName() {
		return methodName;
	}

	public Class<?>[] getParameterTypes() {
		return parameterTypes;
	}

	public Object[] getArguments() {
		return arguments;
	}

	public String getSessionUUID() {
		return sessionUUID;
	}

	@Override
	public String toString() {
		// With arguments 42 and "x" this gives the interface's simple name, a dot, the method
		// name, [42, x], then " session " and the UUID; a null array prints as null.
		return targetInterface.getSimpleName() + "." + methodName + Arrays.deepToString(arguments) + " session " + sessionUUID;
	}
}
