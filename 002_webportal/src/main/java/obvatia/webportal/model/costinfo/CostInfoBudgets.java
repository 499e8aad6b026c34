package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Budget2;
import obvatia.bl.garment.BudgetUnit;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
/** The logged-in customer's budgets, as the cost information pages ask them from the application server */
class CostInfoBudgets {

	/** The budgets of a period kind and year; of one period and budget unit, or of all where 0 */
	static ArrayList<Budget2> budgets(int periodKind, int year, int periodNumber, long budgetUnitID) throws ServerArchipelException {
		ProxyAppServer proxyAppServer = WEBUtilities.getProxyAppServer();
		Customer customer = (Customer) WEBUtilities.getSessionAttribute("customer");
		return proxyAppServer.getGarmentMgr().getBudgets(customer.getID(), periodKind, year, periodNumber, budgetUnitID);
	}

	/** "All" and each budget unit of the budgets */
	static ArrayList<SelectItem> budgetUnits(List<Budget2> budgets) {
		Map<Long, BudgetUnit> units = new LinkedHashMap<Long, BudgetUnit>();
		budgets.forEach(budget -> units.putIfAbsent(budget.getBudgetUnit().getID(), budget.getBudgetUnit()));
		ArrayList<SelectItem> items = new ArrayList<SelectItem>();
		items.add(new SelectItem(0L, Utils.translate("budget.allunits")));
		units.values().forEach(unit -> items.add(new SelectItem(unit.getID(), label(unit))));
		return items;
	}

	static String label(BudgetUnit unit) {
		return unit.getCode() + " " + unit.getDescription();
	}
}
