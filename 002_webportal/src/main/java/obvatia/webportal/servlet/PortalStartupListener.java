/*
 * Sets up the portal when the web application starts. The log configuration is loaded first. Three
 * settings then go into the shared ServletInitParams. Last, one ProxyAppServer is built from the
 * application server address and stored as an application attribute, where
 * WEBUtilities.getProxyAppServer reads it.
 */
package obvatia.webportal.servlet;

import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.model.ServletInitParams;
import obvatia.x.util.InitLoggerWeb;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/** Start-up of the portal: the log, the context parameters and the one ProxyAppServer */
public class PortalStartupListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		ServletContext context = event.getServletContext();
		InitLoggerWeb.initLogger(context.getRealPath("/WEB-INF/log4j.properties"));

		ServletInitParams params = ServletInitParams.getInstance();
		// A missing or non-numeric value makes parseInt throw, and the later settings and the
		// proxy are then never set.
		params.setMaxSearchRows(Integer.parseInt(parameter(context, "maxSearchRows")));
		params.setAppServerAddress(parameter(context, "appServerAddress"));
		params.setReportServerAddress(parameter(context, "reportServerAddress"));

		context.setAttribute("KEY_PROXYAPPSERVER", new ProxyAppServer(params.getAppServerAddress()));
	}

	/** The context parameter, unless the system property obvatia.<name> overrides it */
	private static String parameter(ServletContext context, String name) {
		// With -Dobvatia.maxSearchRows=50 the value is 50, whatever the context parameter says.
		return System.getProperty("obvatia." + name, context.getInitParameter(name));
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
	}
}
