/*
 * Builds dynamic proxies for four manager interfaces, each handled by a RemoteBridgeProxy, and
 * keeps the last built instance in a static field. All four proxies of one ProxyAppServer share
 * one HTTP invoker, one logger and one random session UUID, so calls through any of them carry the
 * same session. getInstance returns null until a ProxyAppServer has been constructed.
 */
package obvatia.proxy;

import obvatia.bl.applicationaccess.IApplicationAccessMgr;
import obvatia.bl.customer.IWebPortalMgr;
import obvatia.bl.garment.IGarmentMgr;
import obvatia.proxy.log.IRemoteBridgeProxyLogger;
import obvatia.proxy.log.RemoteBridgeProxyLogger;

import java.lang.reflect.Proxy;
import java.util.UUID;

/** The client's access to the application server: one remote bridge proxy per manager interface */
public class ProxyAppServer {

	private static ProxyAppServer instance;

	private final IGarmentMgr garmentMgr;
	private final IWebPortalMgr webPortalMgr;
	private final IApplicationAccessMgr applicationAccessMgr;
	private final IAppServerMgr appServerMgr;

	/** Create the proxies on the application server at the address; the last one created is the instance */
	public ProxyAppServer(String appServerAddress) {
		IRemoteBridgeClientInvoker invoker = new HttpRemoteBridgeClientInvoker(appServerAddress);
		IRemoteBridgeProxyLogger logger = new RemoteBridgeProxyLogger();
		// A new UUID is made for each constructor call, so a second ProxyAppServer starts a
		// separate session.
		String sessionUUID = UUID.randomUUID().toString();
		garmentMgr = createProxy(IGarmentMgr.class, invoker, sessionUUID, logger);
		webPortalMgr = createProxy(IWebPortalMgr.class, invoker, sessionUUID, logger);
		applicationAccessMgr = createProxy(IApplicationAccessMgr.class, invoker, sessionUUID, logger);
		appServerMgr = createProxy(IAppServerMgr.class, invoker, sessionUUID, logger);
		// Set only after all four proxies are assigned; constructing another ProxyAppServer
		// replaces the instance.
		instance = this;
	}

	private static <T> T createProxy(Class<T> managerInterface, IRemoteBridgeClientInvoker invoker, String sessionUUID,
			IRemoteBridgeProxyLogger logger) {
		// The proxy implements only the given interface, and cast hands it back typed as that
		// interface.
		return managerInterface.cast(Proxy.newProxyInstance(managerInterface.getClassLoader(), new Class<?>[] { managerInterface },
				new RemoteBridgeProxy(managerInterface, invoker, sessionUUID, logger)));
	}

	public static ProxyAppServer getInstance() {
		return instance;
	}

	public IGarmentMgr getGarmentMgr() {
		return garmentMgr;
	}

	public IWebPortalMgr getWebPortalMgr() {
		return webPortalMgr;
	}

	public IApplicationAccessMgr getApplicationAccessMgr() {
		return applicationAccessMgr;
	}

	public IAppServerMgr getAppServerMgr() {
		return appServerMgr;
	}

	public String getCompanyShortName() {
		return appServerMgr.getCompanyShortName();
	}
}
