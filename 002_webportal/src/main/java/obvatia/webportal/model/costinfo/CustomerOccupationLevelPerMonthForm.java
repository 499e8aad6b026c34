/*
 * Fills the per-month occupation page for the session's customer. At construction it builds the
 * budget-unit choices from all of the current year's month budgets. retrieveBudget then loads the
 * budgets of the chosen month and unit, with one table column per budget.
 */
package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Budget2;
import obvatia.exceptions.ServerArchipelException;
import obvatia.webportal.util.WEBUtilities;

import java.util.ArrayList;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

/** The occupation level per month, filtered by customer (FILTER_BY_CUSTOMER): the logged-in one's; a column per budget unit */
@Named
@ViewScoped
@SuppressWarnings("serial")
public class CustomerOccupationLevelPerMonthForm extends OccupationLevelEntryPerMonthForm {

	@PostConstruct
	public void init() {
		customer = (Customer) WEBUtilities.getSessionAttribute("customer");
		try {
			// A period of 0 and a unit of 0 ask for the whole year across every unit, so the
			// choice list holds the All entry followed by each unit that has a month budget that
			// year.
			setBudgetUnitList(CostInfoBudgets.budgetUnits(CostInfoBudgets.budgets(Budget2.PERIOD_KIND_MONTH, getYear(), 0, 0)));
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	@Override
	public void retrieveBudget() {
		try {
			ArrayList<Budget2> budgets = CostInfoBudgets.budgets(Budget2.PERIOD_KIND_MONTH, getYear(), getMonth(), getBudgetUnitID());
			ArrayList<SelectItem> columns = new ArrayList<SelectItem>();
			// A unit with several budgets gets one column for each of them.
			budgets.forEach(budget -> columns.add(new SelectItem(budget.getBudgetUnit().getID(), CostInfoBudgets.label(budget.getBudgetUnit()))));
			setBudgets(budgets);
			setColumns(columns);
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	@Override
	public String getExportFilename() {
		return "OccupationLevelPerMonth";
	}
}
