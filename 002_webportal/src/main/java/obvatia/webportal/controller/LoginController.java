/*
 * Logs a web user in by name and password through the application server. On success the session
 * gets a new id and holds the user, its customer and whether the wearer garments budget module is
 * valid, and the browser is redirected to the menu.
 */
package obvatia.webportal.controller;

import obvatia.bl.ABSModules;
import obvatia.bl.customer.WEBUser;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import javax.enterprise.context.RequestScoped;
import javax.faces.context.FacesContext;
import javax.inject.Named;
import javax.servlet.http.HttpSession;

import org.omnifaces.util.Faces;

/** The login page: the web user by name and password, then the menu */
@Named
@RequestScoped
public class LoginController {

	/** What isExpiredModule answers for a module whose licence is valid */
	private static final int MODULE_NOT_EXPIRED = 0;

	private String userName;
	private String password;

	public String login() {
		ProxyAppServer proxyAppServer = WEBUtilities.getProxyAppServer();
		try {
			WEBUser webUser = proxyAppServer.getWebPortalMgr().getWebUser(userName, password);
			// No match means a wrong name or password; the null outcome keeps the login page open
			// with the message.
			if (webUser == null) {
				Utils.addGlobalErrorMessage("login.error.wrongpassword");
				return null;
			}
			HttpSession session = Faces.getSession();
			// The id changes only after the user is found, so a session id handed out before login
			// no longer names the logged-in session; the attributes set next stay on the same
			// session object.
			Faces.getRequest().changeSessionId();
			session.setAttribute("webuser", webUser);
			session.setAttribute("customer", webUser.getCustomer());
			session.setAttribute("wearerGarmentsBudget", proxyAppServer.getAppServerMgr().isExpiredModule(
					ABSModules.WEARERGARMENTSBUDGET.name(), ABSModules.WEARERGARMENTSBUDGET) == MODULE_NOT_EXPIRED);
			return "/menu?faces-redirect=true";
		} catch (Exception e) {
			// Any failure, including one from the session calls, is reported on the page, and the
			// user stays there.
			WEBUtilities.handleException("Login", e, FacesContext.getCurrentInstance());
			return null;
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
