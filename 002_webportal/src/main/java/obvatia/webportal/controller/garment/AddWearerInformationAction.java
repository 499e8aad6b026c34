/*
 * Backs the first step of adding a wearer, and loadWearer must run first. It fills the form with a
 * new wearer, an employment at the session's customer, today's start date and the customer's
 * delivery points. saveWearer checks the name and start date, lets the application server create
 * wearer and employment, and puts the returned ones in the form.
 */
package obvatia.webportal.controller.garment;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.model.garment.AddWearerForm;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

/** Adding a wearer, first step: the wearer and its employment at the customer */
@Named
@ViewScoped
public class AddWearerInformationAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private AddWearerForm addWearerForm = new AddWearerForm();

	/** A new wearer, active from today, employed at the customer, and the customer's delivery points */
	public void loadWearer() {
		Customer customer = (Customer) WEBUtilities.getSessionAttribute("customer");
		Wearer wearer = new Wearer();
		// The maximum date as inactive date leaves the new wearer with no end.
		wearer.setDateInactive(ABSDateUtils.getABSMaxDate());
		WearerEmployment wearerEmployment = new WearerEmployment();
		wearerEmployment.setCustomer(customer);
		addWearerForm.setWearer(wearer);
		addWearerForm.setWearerEmployment(wearerEmployment);
		addWearerForm.setStartDate(ABSDateUtils.getTruncSysdate());
		List<SelectItem> deliveryPoints = new ArrayList<SelectItem>();
		try {
			// Each choice's value is the delivery point's ID, and its label is the code followed
			// by the description; saveWearer builds the employment's delivery point from the
			// form's delivery point ID.
			for (DeliveryPoint deliveryPoint : WEBUtilities.getProxyAppServer().getGarmentMgr().getDeliveryPoints(customer.getID())) {
				deliveryPoints.add(new SelectItem(deliveryPoint.getID(), deliveryPoint.getCode() + " " + deliveryPoint.getDescription()));
			}
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
		addWearerForm.setDeliveryPoints(deliveryPoints);
	}

	/** Have the application server create the wearer; false when the name or the start date is missing or the server refuses */
	public boolean saveWearer() {
		Wearer wearer = addWearerForm.getWearer();
		// A name of only spaces counts as missing.
		if (wearer.getName() == null || wearer.getName().trim().isEmpty()) {
			Utils.addGlobalErrorMessage("addwearer.error.noname");
			return false;
		}
		if (addWearerForm.getStartDate() == null) {
			Utils.addGlobalErrorMessage("addwearer.error.nostartdate");
			return false;
		}
		// The start date becomes a java.sql.Date of the same instant.
		wearer.setDateActive(new Date(addWearerForm.getStartDate().getTime()));
		// Only the ID is set on the new DeliveryPoint; the server gets nothing else of the chosen
		// point.
		addWearerForm.getWearerEmployment().setDeliveryPoint(new DeliveryPoint(addWearerForm.getDeliveryPointID()));
		try {
			Wearer saved = WEBUtilities.getProxyAppServer().getGarmentMgr().createWearer(wearer, addWearerForm.getWearerEmployment());
			addWearerForm.setWearer(saved);
			// The form now holds the server's wearer and its first employment.
			addWearerForm.setWearerEmployment(saved.getWearerEmployments().get(0));
			return true;
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
			// On refusal the form keeps the unsaved wearer, whose active date is already set.
			return false;
		}
	}

	public AddWearerForm getAddWearerForm() {
		return addWearerForm;
	}

	public void setAddWearerForm(AddWearerForm addWearerForm) {
		this.addWearerForm = addWearerForm;
	}
}
