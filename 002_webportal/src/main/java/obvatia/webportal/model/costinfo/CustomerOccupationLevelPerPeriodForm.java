/*
 * Fills the per-period occupation page for the session's customer. Construction offers periods 1
 * to 13 and the budget units found in that year's period budgets. retrieveBudget loads the budgets
 * of the chosen period and unit, with one text column per budget.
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

/**
 * The occupation level per period (13 periods of four weeks a year), filtered by customer (FILTER_BY_CUSTOMER):
 * the logged-in one's; a column per budget unit. The chosen period is kept as the form's month.
 */
@Named
@ViewScoped
@SuppressWarnings("serial")
public class CustomerOccupationLevelPerPeriodForm extends OccupationLevelEntryPerPeriodForm {

	private static final int PERIODS_PER_YEAR = 13;

	@PostConstruct
	public void init() {
		setCustomer((Customer) WEBUtilities.getSessionAttribute("customer"));
		ArrayList<SelectItem> periods = new ArrayList<SelectItem>();
		// Each item's value and label are the period number, from 1 to 13.
		for (int period = 1; period <= PERIODS_PER_YEAR; period++) {
			periods.add(new SelectItem(period, String.valueOf(period)));
		}
		setPeriods(periods);
		try {
			setBudgetUnitList(CostInfoBudgets.budgetUnits(CostInfoBudgets.budgets(Budget2.PERIOD_KIND_PERIOD, getYear(), 0, 0)));
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	@Override
	public void retrieveBudget() {
		try {
			// The chosen period is read through getMonth; a 0 for the period or the unit widens
			// the query to all periods or all units.
			ArrayList<Budget2> budgets = CostInfoBudgets.budgets(Budget2.PERIOD_KIND_PERIOD, getYear(), getMonth(), getBudgetUnitID());
			// The columns here are plain label strings, not SelectItems as in the month form.
			ArrayList<String> columns = new ArrayList<String>();
			budgets.forEach(budget -> columns.add(CostInfoBudgets.label(budget.getBudgetUnit())));
			setBudgets(budgets);
			setColumns(columns);
		} catch (ServerArchipelException e) {
			WEBUtilities.handleException(e.getMessage(), e, FacesContext.getCurrentInstance());
		}
	}

	@Override
	public String getExportFilename() {
		return "OccupationLevelPerPeriod";
	}
}
