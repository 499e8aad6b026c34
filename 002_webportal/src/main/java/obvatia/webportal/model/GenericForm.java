package obvatia.webportal.model;

import obvatia.webportal.model.search.SearchCriteriaWebModel;

/** A form that lists objects of type T: the selected one, the search model and the label shown when there is no data */
public abstract class GenericForm<T> extends AbstractBean {

	private static final long serialVersionUID = 1L;

	private T selectedObject;
	private String noDataLabel;
	protected SearchCriteriaWebModel<T> searchModel;

	/** Create the search model with the choices of the page */
	public abstract void initSearchModel();

	/** The name of a file the list is exported to */
	public abstract String getExportFilename();

	/** The title of the list, on the page and in an export */
	public abstract String getExportTitle();

	/** The name the page passes in flash attributes to say where they come from */
	public String getPageNameForFlashAttribute() {
		return getClass().getSimpleName();
	}

	public T getSelectedObject() {
		return selectedObject;
	}

	public void setSelectedObject(T selectedObject) {
		this.selectedObject = selectedObject;
	}

	public String getNoDataLabel() {
		return noDataLabel;
	}

	public void setNoDataLabel(String noDataLabel) {
		this.noDataLabel = noDataLabel;
	}

	public SearchCriteriaWebModel<T> getSearchModel() {
		return searchModel;
	}
}
