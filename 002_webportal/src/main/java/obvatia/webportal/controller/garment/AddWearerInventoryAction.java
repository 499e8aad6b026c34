/*
 * Backs the step of adding a wearer in which inventory lines are entered. The product list is
 * loaded once, choosing a product loads its sizes, and choosing a size loads its finishing
 * methods; each line is then stored on the application server at once. Every lookup is for the
 * session's customer and web user and for today's date. The form holds both the line being
 * entered, which resetWearerInventory clears, and the entered lines, which
 * resetWearerInventoryList prunes.
 */
package obvatia.webportal.controller.garment;

import static obvatia.webportal.util.WEBUtilities.getProxyAppServer;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.model.garment.AddWearerInventoryForm;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;

import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

/** Adding a wearer, second step: the products, sizes and finishing methods the wearer holds */
@Named
@ViewScoped
public class AddWearerInventoryAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private AddWearerInventoryForm addWearerInventoryForm = new AddWearerInventoryForm();
	private Wearer wearer;
	private WearerEmployment wearerEmployment;
	private boolean createWorkOrder;
	private boolean returnToSearchWearer;

	/** An empty inventory and the products the customer may use today */
	public void loadWearerInventory() {
		addWearerInventoryForm.setWearerInventoryList(new ArrayList<WearerInventory>());
		resetWearerInventory();
		try {
			// On a server error the product list keeps its previous value, while the inventory
			// list and the line have already been reset.
			addWearerInventoryForm.setProducts(getProxyAppServer().getGarmentMgr().getAllActiveProducts(customer().getID(),
					webUser().getLanguage().getID(), today(), new ArrayList<Long>()));
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	/** The sizes of the chosen product */
	public void loadSizes() throws ServerArchipelException {
		// Unlike loadWearerInventory, this method and loadFinishingMethods throw server errors to
		// the caller.
		addWearerInventoryForm.setSizes(getProxyAppServer().getGarmentMgr().getAllSizesForProduct(customer().getID(),
				addWearerInventoryForm.getProductID(), webUser().getLanguage().getID(), today()));
		// A new product invalidates the finishing methods of the previous size, so they stay empty
		// until a size is chosen.
		addWearerInventoryForm.setFms(new ArrayList<FinishingMethod>());
	}

	/** The finishing methods of the chosen size */
	public void loadFinishingMethods() throws ServerArchipelException {
		addWearerInventoryForm.setFms(getProxyAppServer().getGarmentMgr().getAllFMsForProduct(customer().getID(),
				addWearerInventoryForm.getProductID(), addWearerInventoryForm.getSizeID(), webUser().getLanguage().getID(), today()));
	}

	/** A line needs a product, a size, a finishing method and a quantity above zero */
	public boolean saveWearerInventoryValidation() {
		AddWearerInventoryForm form = addWearerInventoryForm;
		// resetWearerInventory sets -1 for nothing chosen and 0 for the quantity, so any value of
		// 0 or below counts as missing; whether the IDs are in the loaded lists is not checked.
		if (form.getProductID() <= 0 || form.getSizeID() <= 0 || form.getFmID() <= 0 || form.getQuantity() <= 0) {
			Utils.addGlobalErrorMessage("addwearer.error.inventoryline");
			return false;
		}
		return true;
	}

	/**
	 * Store the entered line for the wearer's employment on the application server. The portal phases out
	 * no product here: it passes 0 products to phase out and false.
	 */
	public boolean saveWearerInventory(boolean createWorkOrder, int phaseOutProducts, boolean phaseOut) {
		AddWearerInventoryForm form = addWearerInventoryForm;
		WearerInventory line = new WearerInventory();
		line.setWearerEmployment(wearerEmployment);
		// find returns null when the ID is not in the loaded list, and that null is then set on
		// the line.
		line.setProduct(find(form.getProducts(), form.getProductID()));
		line.setProductSize(find(form.getSizes(), form.getSizeID()));
		line.setFinishingMethod(find(form.getFms(), form.getFmID()));
		line.setQuantity(form.getQuantity());
		// An empty date falls back to today; either way the value becomes a java.sql.Date at the
		// same millisecond.
		line.setDateActive(new Date((form.getDateActive() != null ? form.getDateActive() : ABSDateUtils.getTruncSysdate()).getTime()));
		// The line is added before the server call, so a failed store leaves it in the list
		// without the server's ID.
		form.getWearerInventoryList().add(line);
		try {
			ArrayList<WearerInventory> lines = new ArrayList<WearerInventory>();
			lines.add(line);
			// The server gets a one-line list, and the ID of the first returned object is copied
			// onto the local line so the form's line matches what was stored.
			line.setID(getProxyAppServer().getGarmentMgr().storeWearerInventory(lines).get(0).getID());
			return true;
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
			return false;
		}
	}

	/** Clear the line being entered */
	public void resetWearerInventory() {
		addWearerInventoryForm.setProductID(-1);
		addWearerInventoryForm.setSizeID(-1);
		addWearerInventoryForm.setFmID(-1);
		addWearerInventoryForm.setQuantity(0);
		addWearerInventoryForm.setDateActive(ABSDateUtils.getTruncSysdate());
		addWearerInventoryForm.setSizes(new ArrayList<ProductSize>());
		addWearerInventoryForm.setFms(new ArrayList<FinishingMethod>());
	}

	/** Keep only the lines that the application server stored */
	public void resetWearerInventoryList() {
		// A line gets a server ID only through a successful saveWearerInventory, so this drops
		// lines whose ID is zero or below.
		addWearerInventoryForm.getWearerInventoryList().removeIf(line -> line.getID() <= 0);
	}

	private static <T extends PersistentObject> T find(ArrayList<T> objects, long id) {
		// Returns the first object with the ID, or null when none matches.
		return objects.stream().filter(o -> o.getID() == id).findFirst().orElse(null);
	}

	private static long today() {
		// Today's date without time, in milliseconds, as the server calls take it; it is never
		// NULL_DATE because the date is never null.
		return ABSDateUtils.fromDateToLong(ABSDateUtils.getTruncSysdate());
	}

	private static Customer customer() {
		return (Customer) WEBUtilities.getSessionAttribute("customer");
	}

	private static WEBUser webUser() {
		return (WEBUser) WEBUtilities.getSessionAttribute("webuser");
	}

	public ArrayList<WearerInventory> getWearerInventoryList() {
		return addWearerInventoryForm.getWearerInventoryList();
	}

	public AddWearerInventoryForm getAddWearerInventoryForm() {
		return addWearerInventoryForm;
	}

	public void setAddWearerInventoryForm(AddWearerInventoryForm addWearerInventoryForm) {
		this.addWearerInventoryForm = addWearerInventoryForm;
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

	public boolean isCreateWorkOrder() {
		return createWorkOrder;
	}

	public void setCreateWorkOrder(boolean createWorkOrder) {
		this.createWorkOrder = createWorkOrder;
	}

	public void setReturnToSearchWearer(boolean returnToSearchWearer) {
		this.returnToSearchWearer = returnToSearchWearer;
	}
}
