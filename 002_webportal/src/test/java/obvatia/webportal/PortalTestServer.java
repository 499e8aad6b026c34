package obvatia.webportal;

import obvatia.stubs.AppServerStandIn;

import java.io.File;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;

/** Starts, once for all portal tests, the app-server stand-in and the portal in an embedded Jetty, both on loopback */
public class PortalTestServer {

	private static AppServerStandIn standIn;
	private static String portalAddress;

	public static synchronized AppServerStandIn standIn() throws Exception {
		if (standIn == null) {
			// Port 0 takes any free port. This data file and src/main/webapp are relative paths,
			// so the tests must run from the portal module's folder.
			standIn = new AppServerStandIn(0, new File("../stubs/data/appserver.json"));
			String address = "http://localhost:" + standIn.getPort();
			System.setProperty("obvatia.appServerAddress", address);
			System.setProperty("obvatia.reportServerAddress", address);
			Server server = new Server(new java.net.InetSocketAddress("localhost", 0));
			WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
			// The web app uses the test's classes, so singletons such as ServletInitParams are the
			// same objects the tests change.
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
		// Without JavaScript, every form is posted by a plain submit.
		browser.getOptions().setJavaScriptEnabled(false);
		browser.getOptions().setThrowExceptionOnFailingStatusCode(true);
		HtmlPage login = browser.getPage(portalAddress + "/");
		login.getHtmlElementById("login:userName").setAttribute("value", userName);
		login.getHtmlElementById("login:password").setAttribute("value", password);
		// The page this leads to is not returned; callers read it from the browser's current
		// window.
		login.getHtmlElementById("login:submit").click();
		return browser;
	}

	/** Open the search page, search for the value in the field numbered searchFor; the page of the result */
	public static HtmlPage search(WebClient browser, String page, String searchFor, String value) throws Exception {
		// searchFor is the value of an option in the search field list, not its label.
		HtmlPage search = browser.getPage(address(page));
		((HtmlSelect) search.getHtmlElementById("search:searchFor")).setSelectedAttribute(searchFor, true);
		search.getHtmlElementById("search:value").setAttribute("value", value);
		return search.getHtmlElementById("search:searchButton").click();
	}

	public static String address(String page) {
		return portalAddress + page;
	}
}
