/*
 * Sends a RemoteInvocation to the application server as a Java-serialized POST body on a fresh
 * connection and reads back one serialized RemoteInvocationResult. An exception thrown on the
 * server arrives inside that result and is returned, not thrown. Transport failures, including an
 * error status met when reading the answer, become an UncheckedIOException naming the address.
 */
package obvatia.proxy;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts the Java-serialized invocation to the application server's /remotebridge and reads the result back */
public class HttpRemoteBridgeClientInvoker implements IRemoteBridgeClientInvoker {

	private final String appServerAddress;

	public HttpRemoteBridgeClientInvoker(String appServerAddress) {
		this.appServerAddress = appServerAddress;
	}

	@Override
	public RemoteInvocationResult invoke(RemoteInvocation invocation) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(appServerAddress + "/remotebridge").openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-java-serialized-object");
			// Closing the object stream flushes it and ends the request body before the answer is
			// read.
			try (OutputStream out = connection.getOutputStream(); ObjectOutputStream objects = new ObjectOutputStream(out)) {
				objects.writeObject(invocation);
			}
			try (InputStream in = connection.getInputStream(); ObjectInputStream objects = new ObjectInputStream(in)) {
				return (RemoteInvocationResult) objects.readObject();
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Application server " + appServerAddress + " not reached", e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
