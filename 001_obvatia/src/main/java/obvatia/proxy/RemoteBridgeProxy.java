/*
 * Turns calls on a java.lang.reflect.Proxy into remote requests: every call except equals is
 * packed with the target interface, the Method, its arguments and the optional session UUID into a
 * RemoteInvocation and handed to the invoker. The handler then returns the result's value or
 * rethrows the throwable the server reported, and an optional recorder receives each attempt with
 * its elapsed milliseconds.
 */
package obvatia.proxy;

import obvatia.proxy.log.IRemoteBridgeProxyLogger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class RemoteBridgeProxy implements InvocationHandler {

    
    private final static Logger log = Logger.getLogger(RemoteBridgeProxy.class);

    
    /**
     * Null when built with the two-argument constructor, yet still placed as given into every
     * RemoteInvocation.
     */
    private final String sessionUUID;
    
    private IRemoteBridgeClientInvoker remoteBridgeInvoker;
    /**
     * Optional; when null, no timing is recorded.
     */
    private IRemoteBridgeProxyLogger remoteCallRecorder;
    private Class<?> targetInterface;

    public RemoteBridgeProxy(Class<?> targetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker) {
        this(targetInterface, remoteBridgeInvoker, null, null);
    }

    public RemoteBridgeProxy(Class<?> pTargetInterface, IRemoteBridgeClientInvoker remoteBridgeInvoker,
                             String sessionUUID, IRemoteBridgeProxyLogger callRecorder) {
        targetInterface = pTargetInterface;
        this.remoteBridgeInvoker = remoteBridgeInvoker;
        this.remoteCallRecorder = callRecorder;
        this.sessionUUID = sessionUUID;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) throws Throwable {
        // equals is answered locally and never sent to the server
        if (isEqualsCall(method)) {
            // Identity comparison, so two separate proxies for the same interface and session are
            // not equal.
            return proxy == arguments[0];
        }

        RemoteInvocation invocation = new RemoteInvocation(targetInterface, method, arguments, sessionUUID);

        // Taken after the invocation is built, so its construction is not timed.
        long t0 = System.currentTimeMillis();

        RemoteInvocationResult result;
        try {
            result = remoteBridgeInvoker.invoke(invocation);
        }catch (RuntimeException e) {
            if (log.isDebugEnabled()) {
                log.debug(invocation);
            }
            log.error("Error performing invocation " + targetInterface, e);
            throw e;
        } finally {
            // Runs for successful and failing calls alike: a call started at 1000 ms that fails at
            // 1250 ms still logs 250.
            if (remoteCallRecorder != null) {
                long executionTime = System.currentTimeMillis() - t0;
                remoteCallRecorder.logCall(invocation, executionTime);
            }
        }

        if (result.isSuccessful()) {
            return result.getReturnValue();
        } else {
            Throwable throwable = result.getThrowable();
            log.error("Remote invocation caused an exception on the server: " + throwable, throwable);

            // A checked throwable that the proxied method does not declare reaches the caller
            // wrapped by Proxy in UndeclaredThrowableException.
            throw throwable;
        }
    }

    private boolean isEqualsCall(Method method) {
        // Matches any one-argument method named equals, whatever its parameter type.
        return "equals".equals(method.getName()) && method.getParameterTypes().length == 1;
    }
    
}
