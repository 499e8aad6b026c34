/*
 * Builds the wearer details page once per view from flash attributes left by the page that
 * navigated here. It loads the wearer from the application server, picks an employment, fills the
 * details, garments and orders forms, and then runs the injected orders search. It keeps the
 * calling page's name so that the back button returns there, with the wearer search page as the
 * fallback.
 */
package obvatia.webportal.controller.garment;

import static obvatia.webportal.util.WEBUtilities.getProxyAppServer;

import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WorkOrder;
import obvatia.exceptions.ServerArchipelException;
import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.AbstractController;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.garment.WearerDetailsForm;
import obvatia.webportal.model.garment.WearerGarmentsForm;
import obvatia.webportal.model.garment.WearerOrdersForm;
import obvatia.webportal.util.WEBUtilities;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

import org.omnifaces.util.Faces;

/** The wearer details page: the wearer and employment of the flash attributes, the garments and the orders */
@Named
@ViewScoped
@AbsMainPage(value = "/pages/garment/searchWearer")
public class WearerDetailsAction extends AbstractController {

	private static final long serialVersionUID = 1L;

	@Inject
	private WearerDetailsForm detailsForm;
	@Inject
	private WearerGarmentsForm garmentsForm;
	@Inject
	private WearerOrdersForm ordersForm;
	@Inject
	private WearerOrdersAction wearerOrdersAction;

	private String previousPage;

	@PostConstruct
	public void init() {
		// Read once at construction; the view scope keeps previousPage for later back navigation.
		previousPage = (String) Faces.getFlashAttribute("page");
		Long wearerID = (Long) Faces.getFlashAttribute("wearer");
		Long wearerEmploymentID = (Long) Faces.getFlashAttribute("wearerEmployment_id");
		WorkOrder order = (WorkOrder) Faces.getFlashAttribute("selectedObject");
		if (wearerID == null && order != null) {
			// back from the details of one of the wearer's orders, which hand on only the order
			wearerID = order.getWearerEmployment().getWearer().getID();
			wearerEmploymentID = order.getWearerEmployment().getID();
		}
		// With no wearer from either source, the forms stay empty and getPageTitle returns an
		// empty string.
		if (wearerID == null) {
			return;
		}
		try {
			Wearer wearer = getProxyAppServer().getGarmentMgr().getWearer(wearerID);
			detailsForm.setWearer(wearer);
			// With no employment ID, every employment matches and each overwrites the one before,
			// so the last in the wearer's list becomes current. With an ID, only a matching
			// employment is set, and none is set if there is no match.
			for (WearerEmployment wearerEmployment : wearer.getWearerEmployments()) {
				if (wearerEmploymentID == null || wearerEmployment.getID() == wearerEmploymentID) {
					detailsForm.setCurrentWearerEmployment(wearerEmployment);
				}
			}
			detailsForm.loadUsesTypeStringAndDeliveryPoint();
			garmentsForm.setWearer(wearer);
			garmentsForm.setGarments(getProxyAppServer().getGarmentMgr().getGarmentsOfWearer(wearerID));
			ordersForm.setWearer(wearer);
			// WearerOrdersAction filters on its form's wearer number, so the wearer is set on
			// ordersForm before the search runs.
			wearerOrdersAction.searchAction();
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	@Override
	public void navigateToPreviousPage() {
		UtilsController.navigateFromPage(previousPage != null ? previousPage : "/pages/garment/searchWearer");
	}

	@Override
	public String getPageTitle() {
		// The title is the wearer number and the name separated by a space, and it is empty until
		// a wearer is loaded.
		return detailsForm.getWearer() == null ? "" : detailsForm.getWearer().getWearerNumber() + " " + detailsForm.getWearer().getName();
	}

	@Override
	public boolean isBackButtonVisible() {
		return true;
	}

	public WearerDetailsForm getDetailsForm() {
		return detailsForm;
	}

	public WearerGarmentsForm getGarmentsForm() {
		return garmentsForm;
	}
}
