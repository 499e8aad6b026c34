/*
 * Abstract base form that holds the state of a per-month occupation-level screen: the chosen month
 * and year, a budget unit ID, a customer, option lists for budget units and columns, and the
 * Budget2 rows shown. The constructor seeds month and year from the current date. Subclasses
 * implement retrieveBudget to fill the rows, and the page reads and writes everything else through
 * the plain getters and setters. No search model is built, and the export title comes from a
 * translated message key.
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
public abstract class OccupationLevelEntryPerMonthForm extends GenericForm<Budget2> {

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
	 * Column options are SelectItem values here, whereas the per-period form keeps plain strings.
	 */
	private ArrayList<SelectItem> columns;
	private int prevPeriod;

	/**
	 * Protected, unlike the other fields, so subclasses can read the customer directly when
	 * loading budgets.
	 */
	protected Customer customer;
	private ArrayList<SelectItem> budgetUnitList;

	/**
	 * Implemented by subclasses; this class never calls it itself.
	 */
	public abstract void retrieveBudget();

	
	
	/**
	 * Defaults the selection to today; the month comes from the project's date helper and the year
	 * from a Calendar in the default time zone.
	 */
	public OccupationLevelEntryPerMonthForm() {

		month = ABSDateUtils.getMonthNumber(new Date(System.currentTimeMillis()));
		year = Calendar.getInstance().get(Calendar.YEAR);
	}


	@Override
	public void initSearchModel()
	{
	}

	@Override
	public String getExportTitle() {

		return Utils.translate("prompt.occupationLevelMonth.title");
	}

	public long getBudgetUnitID() {
		return budgetUnitID;
	}


	public void setBudgetUnitID(long budgetUnitID) {
		this.budgetUnitID = budgetUnitID;
	}


	public ArrayList<SelectItem> getBudgetUnitList() {
		return budgetUnitList;
	}


	public void setBudgetUnitList(ArrayList<SelectItem> budgetUnitList) {
		this.budgetUnitList = budgetUnitList;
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



	public ArrayList<SelectItem> getColumns() {

		return columns;
	}



	public void setColumns(ArrayList<SelectItem> columns) {
		this.columns = columns;
	}



	public ArrayList<Budget2> getBudgets() {

		return budgets;
	}



	public void setBudgets(ArrayList<Budget2> budgets) {
		this.budgets = budgets;
	}


}
