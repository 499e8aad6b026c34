/*
 * Abstract base form that holds the state of a per-period occupation-level screen. It carries the
 * chosen month and year, a budget unit ID, a customer, option lists for budget units and periods,
 * the column headings, and the Budget2 rows. The constructor seeds month and year from the current
 * date. Subclasses implement retrieveBudget to fill the rows, while the page binds to the getters
 * and setters. No search model is built, and the export title is a translated message key distinct
 * from the monthly form's.
 */
package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.Customer;
import obvatia.bl.garment.Budget2;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.faces.model.SelectItem;

@SuppressWarnings("serial")
public abstract class OccupationLevelEntryPerPeriodForm extends GenericForm<Budget2> {

	/**
	 * Filter mode codes; nothing in this class reads them, so their use is up to subclasses or
	 * pages.
	 */
	public static final int FILTER_BY_DEPARTMENT = 1;
	public static final int FILTER_BY_CUSTOMER = 2;

	/** Lists of Budgets for a specific Customer and Department */      
	private ArrayList<Budget2> budgets;
	
	private int month;
	private int year;
	private long budgetUnitID;

	/**
	 * Column headings are kept as plain strings, unlike the SelectItem columns of the monthly
	 * form.
	 */
	private ArrayList<String> columns;
	/**
	 * Option list for choosing a period, filled from outside through setPeriods.
	 */
	private ArrayList<SelectItem> periods;
	private int prevPeriod;
	private Customer customer;
	private ArrayList<SelectItem> budgetUnitList;

	public abstract void retrieveBudget();

	
	
	/**
	 * Defaults the selection to today; the month comes from the project's date helper and the year
	 * from a Calendar in the default time zone.
	 */
	public OccupationLevelEntryPerPeriodForm() {

		month = ABSDateUtils.getMonthNumber(new Date(System.currentTimeMillis()));
		year = Calendar.getInstance().get(Calendar.YEAR);
	}




	/**
	 * Empty because this form needs no search model.
	 */
	@Override
	public void initSearchModel()
	{
	}

	@Override
	public String getExportTitle() {

		return Utils.translate("prompt.occupationLevelPeriod.title");
	}


	public ArrayList<SelectItem> getBudgetUnitList() {
		return budgetUnitList;
	}
	
	public void setBudgetUnitList(ArrayList<SelectItem> budgetUnitList) {
		this.budgetUnitList = budgetUnitList;
	}
	

	public long getBudgetUnitID() {
		return budgetUnitID;
	}
	
	public void setBudgetUnitID(long budgetUnitID) {
		this.budgetUnitID = budgetUnitID;
	}
	
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public int getPrevPeriod() {
		return prevPeriod;
	}

	public void setPrevPeriod(int prevPeriod) {
		this.prevPeriod = prevPeriod;
	}

	
	public ArrayList<SelectItem> getPeriods() {
		return periods;
	}

	public void setPeriods(ArrayList<SelectItem> periods) {
		this.periods = periods;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	
	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public ArrayList<String> getColumns() {

		return columns;
	}



	public void setColumns(ArrayList<String> columns) {
		this.columns = columns;
	}



	public ArrayList<Budget2> getBudgets() {

		return budgets;
	}



	public void setBudgets(ArrayList<Budget2> budgets) {
		this.budgets = budgets;
	}
}
