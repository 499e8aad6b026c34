package obvatia.webportal.controller;

import java.io.Serializable;

/** The superclass of the controllers of a search page */
public abstract class AbstractSearchController implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Search with the criteria of the form and fill its list; the outcome is null: the page stays */
	public abstract String searchAction();
}
