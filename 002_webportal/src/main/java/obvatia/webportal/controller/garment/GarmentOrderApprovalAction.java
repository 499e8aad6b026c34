/*
 * Backs the approval page with the same work-order search as the general page, narrowed to orders
 * that are open and not yet approved. Its results are kept in its own GarmentOrderApprovalForm.
 */
package obvatia.webportal.controller.garment;

import obvatia.bl.garment.WorkOrder;
import obvatia.util.SelectionCriteria;
import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.model.garment.AbstractOrderForm;
import obvatia.webportal.model.garment.GarmentOrderApprovalForm;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

/** The screen of the open work orders that wait for the supervisor's approval */
@Named
@ViewScoped
@AbsMainPage(value = "/pages/garment/searchworkorderapproval")
public class GarmentOrderApprovalAction extends AbstractOrderAction {

	private static final long serialVersionUID = 1L;

	@Inject
	private GarmentOrderApprovalForm form;

	@Override
	public AbstractOrderForm getForm() {
		return form;
	}

	@Override
	public String searchAction() {
		return searchActionCommon();
	}

	@Override
	protected void addConditionsForSearch(SelectionCriteria sc) {
		// Keeps the inherited conditions, so the two conditions below narrow them rather than
		// replace them.
		super.addConditionsForSearch(sc);
		sc.addCondition("approved", SelectionCriteria.EQUAL, Boolean.FALSE, 9);
		sc.addCondition("status", SelectionCriteria.EQUAL, WorkOrder.STATUS_OPEN, 9);
	}
}
