package obvatia.webportal.controller;

import org.omnifaces.util.Faces;

/** Navigation between the portal's pages */
public class UtilsController {

	/** Redirect the browser to the page (a view id without .xhtml); flash attributes go along */
	public static void navigateFromPage(String page) {
		Faces.getFlash().setRedirect(true);
		Faces.redirect(Faces.getRequestContextPath() + page + ".xhtml");
	}
}
