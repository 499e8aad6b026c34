package obvatia.proxy.log;

import obvatia.proxy.RemoteInvocation;

/** Records each call made through the remote bridge and how long it took */
public interface IRemoteBridgeProxyLogger {

	void logCall(RemoteInvocation invocation, long executionTime);
}
