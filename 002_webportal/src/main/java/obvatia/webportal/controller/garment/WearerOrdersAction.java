package obvatia.webportal.controller.garment;

import obvatia.util.SelectionCriteria;
import obvatia.webportal.model.garment.AbstractOrderForm;
import obvatia.webportal.model.garment.WearerOrdersForm;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

/** The work orders of the wearer on the wearer details page */
@Named
@ViewScoped
public class WearerOrdersAction extends AbstractOrderAction {

	private static final long serialVersionUID = 1L;

	@Inject
	private WearerOrdersForm form;

	@Override
	public AbstractOrderForm getForm() {
		return form;
	}

	@Override
	public String searchAction() {
		return searchActionCommon();
	}

	/** The orders of the form's wearer */
	@Override
	protected void addConditionsForSearch(SelectionCriteria sc) {
		sc.addCondition("wearerNumber", SelectionCriteria.EQUAL, String.valueOf(form.getWearer().getWearerNumber()), 9);
	}
}
