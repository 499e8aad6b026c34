/*
 * Backs the customer's work-order search page by handing AbstractOrderAction its injected
 * GarmentOrderForm, and adds no search conditions of its own.
 */
package obvatia.webportal.controller.garment;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.model.garment.AbstractOrderForm;
import obvatia.webportal.model.garment.GarmentOrderForm;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

/** The search screen of the customer's work orders */
@Named
@ViewScoped
@AbsMainPage(value = "/pages/garment/searchworkorder")
public class GarmentOrderAction extends AbstractOrderAction {

	private static final long serialVersionUID = 1L;

	@Inject
	private GarmentOrderForm form;

	@Override
	public AbstractOrderForm getForm() {
		return form;
	}

	@Override
	public String searchAction() {
		// Runs the inherited search with the inherited conditions unchanged.
		return searchActionCommon();
	}
}
