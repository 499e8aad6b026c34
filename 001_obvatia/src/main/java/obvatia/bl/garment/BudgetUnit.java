/*
 * Holds a budget unit's code and description. Budget2 refers to one of these.
 * IGarmentMgr.getBudgets filters by the unit's ID, or takes every unit when the ID is 0.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/** A unit of a customer that budgets are kept for */
public class BudgetUnit extends PersistentObject {

	private String code;
	private String description;

	public BudgetUnit() {
		this(-1);
	}

	public BudgetUnit(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
