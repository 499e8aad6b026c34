/*
 * Holds a delivery place with its code, its description and the customer it belongs to.
 * GarmentDispenser, Locker and WearerEmployment each refer to one of these.
 */
package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A place at a customer where the laundry delivers */
public class DeliveryPoint extends PersistentObject {

	private String code;
	private String description;
	private Customer customer;

	public DeliveryPoint() {
		this(-1);
	}

	public DeliveryPoint(long id) {
		super(id);
	}

	/**
	 * Empty, so code, description and customer stay null until they are set.
	 */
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

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
