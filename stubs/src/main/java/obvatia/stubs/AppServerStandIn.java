package obvatia.stubs;

import obvatia.proxy.RemoteInvocation;
import obvatia.proxy.RemoteInvocationResult;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the product's application server (and its report server), which are separate programs
 * not part of this source. It serves, on the loopback address only:
 * - /remotebridge: a Java-serialized RemoteInvocation is run by reflection on the stand-in object of its
 *   interface (by simple name), and the RemoteInvocationResult is sent back.
 * - /report: the report server (see ReportStandIn).
 * Usage: java -jar obvatia-stubs.jar [port] [data file]  (defaults 8089, stubs/data/appserver.json)
 */
public class AppServerStandIn {

	public static final int DEFAULT_PORT = 8089;
	public static final String DEFAULT_DATA_FILE = "stubs/data/appserver.json";

	private final HttpServer server;
	private final Map<String, Object> standIns;
	private final StandInData data;

	public AppServerStandIn(int port, File dataFile) throws IOException {
		data = StandInData.load(dataFile);
		WebPortalMgrStandIn webPortalMgr = new WebPortalMgrStandIn(data);
		ApplicationAccessMgrStandIn applicationAccessMgr = new ApplicationAccessMgrStandIn();
		standIns = Map.of("IAppServerMgr", new AppServerMgrStandIn(data),
				"IWebPortalMgr", webPortalMgr,
				"IGarmentMgr", new GarmentMgrStandIn(data, webPortalMgr),
				"IApplicationAccessMgr", applicationAccessMgr);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/remotebridge", this::remoteBridge);
		server.createContext("/report", new ReportStandIn(data, applicationAccessMgr)::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		File dataFile = new File(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
		AppServerStandIn standIn = new AppServerStandIn(port, dataFile);
		System.out.println("Application server stand-in on http://localhost:" + standIn.getPort() + " with " + dataFile);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The stand-in object of a manager interface, by its simple name */
	public Object getStandIn(String interfaceName) {
		return standIns.get(interfaceName);
	}

	public StandInData getData() {
		return data;
	}

	public void stop() {
		server.stop(0);
	}

	private void remoteBridge(HttpExchange exchange) throws IOException {
		RemoteInvocationResult result;
		try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
			result = invoke((RemoteInvocation) in.readObject());
		} catch (ClassNotFoundException e) {
			result = new RemoteInvocationResult(null, e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/x-java-serialized-object");
		exchange.sendResponseHeaders(200, 0);
		try (OutputStream out = exchange.getResponseBody(); ObjectOutputStream objects = new ObjectOutputStream(out)) {
			objects.writeObject(result);
		}
	}

	private RemoteInvocationResult invoke(RemoteInvocation invocation) {
		Object standIn = standIns.get(invocation.getTargetInterface().getSimpleName());
		try {
			if (standIn == null) {
				throw new UnsupportedOperationException("The stand-in does not serve " + invocation.getTargetInterface().getName());
			}
			Method method = standIn.getClass().getMethod(invocation.getMethodName(), invocation.getParameterTypes());
			return new RemoteInvocationResult(method.invoke(standIn, invocation.getArguments()), null);
		} catch (InvocationTargetException e) {
			return new RemoteInvocationResult(null, e.getCause());
		} catch (Exception e) {
			return new RemoteInvocationResult(null, e);
		}
	}
}
