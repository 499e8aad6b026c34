/*
 * Holds the work-order list and search model shared by the order pages. Construction starts an
 * empty list and builds eleven search criteria numbered from 1 in key order, and the subclasses
 * inherit both unchanged.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.garment.WorkOrder;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.model.search.SearchCriteriaWebModel;
import obvatia.webportal.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.faces.model.SelectItem;

/** A list of work orders and the search on the fields AbstractOrderAction knows */
public abstract class AbstractOrderForm extends GenericForm<WorkOrder> {

	private static final long serialVersionUID = 1L;

	private ArrayList<WorkOrder> workOrders;
	protected boolean notSearchForGarments;

	@PostConstruct
	public void postConstruct() {
		// Built here, after injection, so the list is empty rather than null once the container
		// has created the form.
		workOrders = new ArrayList<WorkOrder>();
		initSearchModel();
	}

	@Override
	public void initSearchModel() {
		List<SelectItem> searchFor = new ArrayList<SelectItem>();
		String[] keys = { "workorder.number", "workorder.wearernumber", "workorder.searchname", "workorder.employeenumber",
				"workorder.reference", "workorder.entrydate", "workorder.neededdate", "workorder.product",
				"workorder.customernumber", "workorder.customersearchname", "workorder.webuser" };
		// Numbers follow the key order from 1, so workorder.number is 1 and workorder.webuser is
		// 11. Reordering the keys renumbers every criterion that comes after the change.
		for (int i = 0; i < keys.length; i++) {
			searchFor.add(new SelectItem(i + 1, Utils.translate(keys[i])));
		}
		// By that numbering, 6 and 7 are the entry date and the needed date.
		searchModel = new SearchCriteriaWebModel<WorkOrder>(searchFor, Set.of(6, 7));
	}

	@Override
	public String getExportFilename() {
		return "GarmentOrders";
	}

	@Override
	public String getExportTitle() {
		return Utils.translate("prompt.workorder.garmentorders");
	}

	public ArrayList<WorkOrder> getWorkOrders() {
		return workOrders;
	}

	public void setWorkOrders(ArrayList<WorkOrder> workOrders) {
		this.workOrders = workOrders;
	}

	public boolean isNotSearchForGarments() {
		return notSearchForGarments;
	}

	public void setNotSearchForGarments(boolean notSearchForGarments) {
		this.notSearchForGarments = notSearchForGarments;
	}
}
