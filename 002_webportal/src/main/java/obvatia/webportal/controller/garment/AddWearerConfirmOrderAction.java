/*
 * Backs the last page of adding a wearer: it fills the reason code choices, then asks the
 * application server to create the work orders for the wearer's inventory lines. The wearer,
 * employment and inventory list are set only through the setters, and searchAction sends only the
 * inventory list. Both methods read the web user from the session attribute webuser and report
 * server errors through WEBUtilities.handleException.
 */
package obvatia.webportal.controller.garment;

import static obvatia.webportal.util.WEBUtilities.getProxyAppServer;

import obvatia.bl.DescriptionObject;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.exceptions.ServerArchipelException;
import obvatia.webportal.model.garment.AddWearerConfirmOrderForm;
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

/** Adding a wearer, last step: the work orders for the new wearer's inventory */
@Named
@ViewScoped
public class AddWearerConfirmOrderAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private AddWearerConfirmOrderForm addWearerConfirmOrderForm = new AddWearerConfirmOrderForm();
	private Wearer wearer;
	private WearerEmployment wearerEmployment;
	private ArrayList<WearerInventory> wearerInventoryList;

	/** The reason codes, described in the web user's language */
	public void loadCreateWorkOrderLists() {
		WEBUser webUser = (WEBUser) WEBUtilities.getSessionAttribute("webuser");
		List<SelectItem> reasonCodes = new ArrayList<SelectItem>();
		try {
			for (ReasonCode reasonCode : getProxyAppServer().getGarmentMgr().getReasonCodes()) {
				DescriptionObject description = reasonCode.getDescription(webUser.getLanguage());
				// Each choice's value is the reason code's ID, and its label is the description in
				// the user's language, or an empty label when the code has no description in that
				// language.
				reasonCodes.add(new SelectItem(reasonCode.getID(), description == null ? "" : description.getDescription()));
			}
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
		// This also runs after a server error, so the form then gets the choices gathered so far,
		// possibly none.
		addWearerConfirmOrderForm.setReasonCodes(reasonCodes);
	}

	/** Have the application server create the work orders; false when the needed date is missing or the server refuses */
	public boolean searchAction() {
		// Checked before any server call, so a missing needed date costs no round trip and shows
		// the message key addwearer.error.neededdate.
		if (addWearerConfirmOrderForm.getNeededDate() == null) {
			Utils.addGlobalErrorMessage("addwearer.error.neededdate");
			return false;
		}
		try {
			// The needed date becomes a java.sql.Date at the same millisecond; the reason code ID
			// is passed as the form holds it, with no check here.
			getProxyAppServer().getGarmentMgr().createWorkOrders(wearerInventoryList, addWearerConfirmOrderForm.getReasonCodeID(),
					new Date(addWearerConfirmOrderForm.getNeededDate().getTime()), (WEBUser) WEBUtilities.getSessionAttribute("webuser"));
			return true;
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
			return false;
		}
	}

	public AddWearerConfirmOrderForm getAddWearerConfirmOrderForm() {
		return addWearerConfirmOrderForm;
	}

	public void setAddWearerConfirmOrderForm(AddWearerConfirmOrderForm addWearerConfirmOrderForm) {
		this.addWearerConfirmOrderForm = addWearerConfirmOrderForm;
	}

	public Wearer getWearer() {
		return wearer;
	}

	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public ArrayList<WearerInventory> getWearerInventoryList() {
		return wearerInventoryList;
	}

	public void setWearerInventoryList(ArrayList<WearerInventory> wearerInventoryList) {
		this.wearerInventoryList = wearerInventoryList;
	}
}
