/*
 * View-scoped controller behind the garment work-order details page, acting on the one work order
 * held in the injected details form. On construction it compares the "callingScreen" flash
 * attribute with the page names of the order-search and order-approval forms and remembers where
 * the user came from, so that navigateToPreviousPage can return there after a cancel or back
 * action. Printing, cancelling and supervisor approval each pass the selected order to a report
 * routine or to the garment manager held in the servlet context, and report failures through
 * WEBUtilities.handleException.
 */
package obvatia.webportal.controller.garment;

import obvatia.bl.applicationaccess.WebEventType;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.garment.WorkOrder;
import obvatia.exceptions.ServerArchipelException;
import obvatia.newprintingengine.ReportEngineNew;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.AbstractController;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.garment.GarmentOrderApprovalForm;
import obvatia.webportal.model.garment.GarmentOrderDetailsForm;
import obvatia.webportal.model.garment.GarmentOrderForm;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.omnifaces.util.Faces;

@Named
@ViewScoped
@AbsMainPage(value = "/pages/garment/searchworkorder")
public class GarmentOrderDetailsAction extends AbstractController {

	@Inject
	private GarmentOrderDetailsForm form;

	@Inject
	private GarmentOrderForm garmentOrderForm;

	@Inject
	private GarmentOrderApprovalForm garmentOrderApprovalForm;

	/**
	 * Set once in init; when both flags are false, going back leads to the wearer details page.
	 */
	private boolean fromGarmentOrders;
	private boolean fromGarmentOrdersApproval;

	@PostConstruct
	public void init() {
		String callingScreen = (String) Faces.getFlashAttribute("callingScreen");
		// equals is called on the form's page name, so a missing flash attribute gives false
		// instead of an exception.
		fromGarmentOrders = garmentOrderForm.getPageNameForFlashAttribute().equals(callingScreen);
		fromGarmentOrdersApproval = garmentOrderApprovalForm.getPageNameForFlashAttribute().equals(callingScreen);
	}

	/**
	 * Builds a PDF report narrowed to the selected order's ID, with its entry date as both start
	 * and end of the date range. Any exception thrown while building it, including one from an
	 * empty selection, is reported through handleException.
	 */
	public void printWorkOrderAction() {
		FacesContext facesContext = FacesContext.getCurrentInstance();

		WorkOrder wo = form.getSelectedObject();

		try {
			Date woDate = wo.getEntryDate();

			RptGarmentOrdersAction.printWorkOrderReport(ReportEngineNew.EXPORT_PDF, 
					woDate,
					woDate,
					1, //phrase 1: All Work orders
					1, //present Garment Wearers
					1, //All Posted orders
					null, //All Garment categories
					null, //All Garment type
					null, //Any status
					null, //Any Mode
					null, //Any Approve type 
					wo.getID(), 
					-1L);
		} catch (Exception t) {
			// Handle error
			WEBUtilities.handleException("Report garment order", t, facesContext);
		}
	}

	/**
	 * Cancels the selected order, logs the cancellation and then goes back. Navigation happens
	 * only when both the cancel and the log call complete without throwing.
	 */
	public void cancelWorkOrder() {

		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
		ServletContext servletContext = (ServletContext) context.getContext();
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ProxyAppServer proxyAppServer = (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		WEBUser webUser = (WEBUser) WEBUtilities.getSessionAttribute("webuser");

		try {
			// The manager takes a list, so the single order is wrapped in a new ArrayList.
			proxyAppServer.getGarmentMgr().cancelWorkOrdersWEB(
					Arrays.asList(form.getSelectedObject()).stream().collect(Collectors.toCollection(ArrayList::new)),
					webUser.getID());

			// The logged text is the wearer number, a space, then the work order number.
			Utils.logWebUserAction(WebEventType.WORKORDER_CANCEL, form.getSelectedObject().getWearerEmployment().getWearer().getWearerNumber() + " "
					+ form.getSelectedObject().getWorkOrderNumber());

			navigateToPreviousPage();

		} catch (Exception t) {
			// Handle error
			WEBUtilities.handleException("Display work order form", t, facesContext);
		}

	}

	/**
	 * Reads the wearerGarmentsBudget flag from the current HTTP session and unboxes it to a
	 * primitive boolean.
	 */
	public boolean isWearerGarmentBudget() {

		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();

		HttpServletRequest request = (HttpServletRequest) context.getRequest();
		HttpSession session = request.getSession();

		return (Boolean) session.getAttribute("wearerGarmentsBudget");
	}

	/**
	 * Does nothing when no order is selected. Only ServerArchipelException is caught here; other
	 * exceptions leave the method.
	 */
	public void approveForCustomer() {

		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();

		ServletContext servletContext = (ServletContext) context.getContext();
		ProxyAppServer proxyAppServer = (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		WEBUser webUser = (WEBUser) WEBUtilities.getSessionAttribute("webuser");

		try {

			if (form.getSelectedObject() == null)
				return;

			proxyAppServer.getGarmentMgr().approveWorkOrderBySupervisorFromWeb(
					Arrays.asList(form.getSelectedObject()).stream().collect(Collectors.toCollection(ArrayList::new)),
					webUser);

			// Reloads the order so the page shows its state after approval.
			form.loadWorkOrderAfterApproval();

		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, Faces.getContext());
		}
	}

	/**
	 * Wearer and employment IDs are flashed only when the whole chain from selected order to
	 * wearer is present. Tab 3 and the return page are flashed in every case, so wearer details
	 * opens on that tab and can come back here.
	 */
	public void forwardToViewWearerDetailsPage() {
		if (form.getSelectedObject() != null && form.getSelectedObject().getWearerEmployment() != null
				&& form.getSelectedObject().getWearerEmployment().getWearer() != null) {
			Faces.setFlashAttribute("wearer", form.getSelectedObject().getWearerEmployment().getWearer().getID());
			Faces.setFlashAttribute("wearerEmployment_id",
					form.getSelectedObject().getWearerEmployment().getID());
		}
		if (form.getSelectedObject() != null) {
			Faces.setFlashAttribute("selectedObject", form.getSelectedObject());
		}
		Faces.setFlashAttribute("tab", 3);
		Faces.setFlashAttribute("page", "/pages/garment/garmentOrdersDetails");

		UtilsController.navigateFromPage("/pages/garment/wearerDetails");
	}

	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.workorder.garmentorders");
	}

	@Override
	public void navigateToPreviousPage() {
		// The selected order is flashed so the page being returned to can restore it.
		Faces.setFlashAttribute("selectedObject", form.getSelectedObject());
		if (fromGarmentOrders) {
			UtilsController.navigateFromPage("/pages/garment/searchworkorder");
		} else if (fromGarmentOrdersApproval) {
			UtilsController.navigateFromPage("/pages/garment/searchworkorderapproval");
		} else {
			// Reopens wearer details on the same tab that forwardToViewWearerDetailsPage uses.
			Faces.setFlashAttribute("tab", 3);
			UtilsController.navigateFromPage("/pages/garment/wearerDetails");
		}
	}

	@Override
	public boolean isBackButtonVisible() {
		return true;
	}

	public GarmentOrderDetailsForm getForm() {
		return form;
	}

	public void setForm(GarmentOrderDetailsForm form) {
		this.form = form;
	}

	public GarmentOrderForm getGarmentOrderForm() {
		return garmentOrderForm;
	}

	public void setGarmentOrderForm(GarmentOrderForm garmentOrderForm) {
		this.garmentOrderForm = garmentOrderForm;
	}
}
