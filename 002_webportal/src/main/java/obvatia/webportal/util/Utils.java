package obvatia.webportal.util;

import obvatia.bl.applicationaccess.WebEventType;
import obvatia.bl.customer.WEBUser;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.omnifaces.util.Faces;

/** Messages from the portal's message bundle, flash attributes and the web users' actions */
public class Utils {

	/** The text of the key in the message bundle, or the key when the bundle lacks it */
	public static String translate(String key) {
		FacesContext context = FacesContext.getCurrentInstance();
		ResourceBundle bundle = context.getApplication().getResourceBundle(context, "msg");
		return bundle.containsKey(key) ? bundle.getString(key) : key;
	}

	/** An error message on the page, not bound to a field */
	public static void addGlobalErrorMessage(String key) {
		FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, translate(key), null));
	}

	/** An error message of the bundle with its parameters filled in */
	public static FacesMessage getMessageFromResourceFile(String key, Object[] parameters) {
		return new FacesMessage(FacesMessage.SEVERITY_ERROR, MessageFormat.format(translate(key), parameters), null);
	}

	/** The flash attribute, kept for the next request too */
	public static Object getToSetFlashAttribute(String key) {
		Faces.getFlash().keep(key);
		return Faces.getFlash().get(key);
	}

	/** Have the application server record the action of the logged-in web user */
	public static void logWebUserAction(WebEventType eventType, String text) throws ServerArchipelException {
		WEBUser webUser = (WEBUser) WEBUtilities.getSessionAttribute("webuser");
		ProxyAppServer proxyAppServer = WEBUtilities.getProxyAppServer();
		proxyAppServer.getWebPortalMgr().logWebUserAction(webUser.getID(), eventType, text);
	}
}
