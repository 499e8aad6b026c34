package obvatia.webportal.util;

import obvatia.proxy.ProxyAppServer;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Comparator;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.omnifaces.util.Faces;

/** Handling of exceptions on a page, sorting by a bean property and the session's attributes */
public class WEBUtilities {

	private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(WEBUtilities.class);

	/** Log the exception and show it as an error message on the page */
	public static void handleException(String message, Exception exception, FacesContext facesContext) {
		log.error(message, exception);
		String text = exception.getMessage() != null ? exception.getMessage() : exception.toString();
		facesContext.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, text, null));
	}

	/** Sort the elements by the value of their bean property, nulls first */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void sortCollection(ArrayList<?> collection, String property) {
		((ArrayList<Object>) collection).sort(Comparator.comparing(element -> (Comparable) readProperty(element, property),
				Comparator.nullsFirst(Comparator.naturalOrder())));
	}

	private static Object readProperty(Object bean, String property) {
		try {
			for (PropertyDescriptor descriptor : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
				if (descriptor.getName().equals(property) && descriptor.getReadMethod() != null) {
					return descriptor.getReadMethod().invoke(bean);
				}
			}
			throw new IllegalArgumentException(bean.getClass().getName() + " has no property " + property);
		} catch (IntrospectionException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The one ProxyAppServer, which the start-up listener stores in the application */
	public static ProxyAppServer getProxyAppServer() {
		return (ProxyAppServer) Faces.getApplicationAttribute("KEY_PROXYAPPSERVER");
	}

	public static Object getSessionAttribute(String name) {
		return FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(name);
	}
}
