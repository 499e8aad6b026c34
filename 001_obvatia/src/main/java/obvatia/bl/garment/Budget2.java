/*
 * Holds a budget value for a customer's budget unit in one year and one period. periodKind tells
 * whether periodNumber counts months, periods or weeks. IGarmentMgr.getBudgets selects these by
 * customer, period kind and year, and optionally by period and unit.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;

/** A budget of a customer's unit for a month, a period or a week of a year */
public class Budget2 extends PersistentObject {

	/**
	 * The allowed values of periodKind; the setter does not check them, so any other int is stored
	 * as given.
	 */
	public static final int PERIOD_KIND_MONTH = 1;
	public static final int PERIOD_KIND_PERIOD = 2;
	public static final int PERIOD_KIND_WEEK = 3;

	private Customer customer;
	private BudgetUnit budgetUnit;
	private int year;
	private int periodKind;
	/**
	 * Counted within the year in the unit that periodKind gives; for example, with
	 * PERIOD_KIND_MONTH a value of 3 names the third month.
	 */
	private int periodNumber;
	private double value;

	public Budget2() {
		this(-1);
	}

	public Budget2(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public BudgetUnit getBudgetUnit() {
		return budgetUnit;
	}

	public void setBudgetUnit(BudgetUnit budgetUnit) {
		this.budgetUnit = budgetUnit;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getPeriodKind() {
		return periodKind;
	}

	public void setPeriodKind(int periodKind) {
		this.periodKind = periodKind;
	}

	public int getPeriodNumber() {
		return periodNumber;
	}

	public void setPeriodNumber(int periodNumber) {
		this.periodNumber = periodNumber;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
