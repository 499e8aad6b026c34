package obvatia.proxy;

/** Sends a RemoteInvocation to the application server and returns its answer */
public interface IRemoteBridgeClientInvoker {

	RemoteInvocationResult invoke(RemoteInvocation invocation);
}
