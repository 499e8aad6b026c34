package obvatia.webportal.controller;

import java.io.Serializable;

import javax.faces.context.FacesContext;

/** The superclass of the controllers of a page with a title and a way back */
public abstract class AbstractController implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The view id of the current page, without .xhtml */
	public String getCurrentPage() {
		return FacesContext.getCurrentInstance().getViewRoot().getViewId().replaceFirst("\\.xhtml$", "");
	}

	public abstract void navigateToPreviousPage();

	public abstract String getPageTitle();

	public boolean isBackButtonVisible() {
		return false;
	}
}
