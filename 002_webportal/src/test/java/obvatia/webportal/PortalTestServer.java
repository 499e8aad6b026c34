package obvatia.webportal;

import obvatia.stubs.AppServerStandIn;

import java.io.File;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;

/** Starts, once for all portal tests, the app-server stand-in and the portal in an embedded Jetty, both on loopback */
public class PortalTestServer {

	private static AppServerStandIn standIn;
	private static String portalAddress;

	public static synchronized AppServerStandIn standIn() throws Exception {
		if (standIn == null) {
			standIn = new AppServerStandIn(0, new File("../stubs/data/appserver.json"));
			String address = "http://localhost:" + standIn.getPort();
			System.setProperty("obvatia.appServerAddress", address);
			System.setProperty("obvatia.reportServerAddress", address);
			Server server = new Server(new java.net.InetSocketAddress("localhost", 0));
			WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
			webapp.setParentLoaderPriority(true);
			server.setHandler(webapp);
			server.start();
			portalAddress = "http://localhost:" + server.getURI().getPort();
		}
		return standIn;
	}

	/** A browser logged in as the web user */
	public static WebClient logIn(String userName, String password) throws Exception {
		standIn();
		WebClient browser = new WebClient();
		browser.getOptions().setJavaScriptEnabled(false);
		browser.getOptions().setThrowExceptionOnFailingStatusCode(true);
		HtmlPage login = browser.getPage(portalAddress + "/");
		login.getHtmlElementById("login:userName").setAttribute("value", userName);
		login.getHtmlElementById("login:password").setAttribute("value", password);
		browser.setCurrentWindow(login.getEnclosingWindow());
		browser.getCurrentWindow().setEnclosedPage(login.getHtmlElementById("login:submit").click());
		return browser;
	}

	public static String address(String page) {
		return portalAddress + page;
	}
}
