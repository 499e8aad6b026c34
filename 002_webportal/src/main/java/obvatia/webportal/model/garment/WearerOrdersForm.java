/*
 * View-scoped order form for one wearer that keeps the inherited order-form behaviour. It fixes
 * the export title and the export and flash-attribute names, clears the no-data label after the
 * parent's setup, and provides no search model of its own.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WorkOrder;
import obvatia.webportal.annotations.SaveProperty;
import obvatia.webportal.model.search.SearchCriteriaWebModel;
import obvatia.webportal.util.Utils;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

@Named
@ViewScoped
public class WearerOrdersForm extends AbstractOrderForm {

	@PostConstruct
	@Override
	public void postConstruct() {

		// The parent setup runs first, so any no-data label it assigns is then replaced by the
		// empty string.
		super.postConstruct();
		setNoDataLabel("");

	}

	@Override
	public void initSearchModel() {

	}

	@Override
	public String getExportFilename() {

		return "OrdersPerWearer";
	}

	@Override
	public String getExportTitle() {

		return Utils.translate("prompt.workorder.garmentorders");
	}

	@Override
	public String getPageNameForFlashAttribute() {
		return "OrdersPerWearer";
	}
		
	
    
    /**
     * The wearer is set from outside through setWearer and is marked with SaveProperty.
     */
    @SaveProperty
    private Wearer wearer;

	public Wearer getWearer() {
		return wearer;
	}

	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}

	@Override
	public boolean isNotSearchForGarments() {
		return notSearchForGarments;
	}

	@Override
	public void setNotSearchForGarments(boolean notSearchForGarments) {
		this.notSearchForGarments = notSearchForGarments;
	}
	
	/**
	 * No criteria model is built, since initSearchModel is empty, so callers of this override
	 * receive null.
	 */
	@Override
	public SearchCriteriaWebModel<WorkOrder> getSearchModel() {
		return null;
	}
	
}
