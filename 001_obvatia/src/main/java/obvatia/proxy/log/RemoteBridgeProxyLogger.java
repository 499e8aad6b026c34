package obvatia.proxy.log;

import obvatia.proxy.RemoteInvocation;

import org.apache.log4j.Logger;

/** Writes each remote call and its milliseconds to the log at debug level */
public class RemoteBridgeProxyLogger implements IRemoteBridgeProxyLogger {

	private static final Logger log = Logger.getLogger(RemoteBridgeProxyLogger.class);

	@Override
	public void logCall(RemoteInvocation invocation, long executionTime) {
		if (log.isDebugEnabled()) {
			log.debug(invocation + " took " + executionTime + " ms");
		}
	}
}
