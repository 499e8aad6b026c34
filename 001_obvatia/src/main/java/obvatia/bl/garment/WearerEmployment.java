/*
 * Links a wearer to a customer, with the wearer's employee number there and where the garments go:
 * a delivery point, a locker, an external locker and a garment dispenser. Wearer holds a list of
 * these while each one points back to its wearer. Java serialization writes an object shared
 * within one stream only once, so the cycle round-trips. fillDefaultValues is empty, so every link
 * stays null until it is set.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;

/** The employment of a wearer at a customer, and where the garments go */
public class WearerEmployment extends PersistentObject {

	/**
	 * Back reference to the wearer whose list holds this employment; set both sides when linking
	 * them.
	 */
	private Wearer wearer;
	private Customer customer;
	private String customerEmployeeNumber;
	private DeliveryPoint deliveryPoint;
	private Locker locker;
	/**
	 * Has the same Locker type as the locker field, so only the field chosen tells the two apart.
	 */
	private Locker externalLocker;
	private GarmentDispenser garmentDispenser;

	public WearerEmployment() {
		this(-1);
	}

	public WearerEmployment(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public Wearer getWearer() {
		return wearer;
	}

	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getCustomerEmployeeNumber() {
		return customerEmployeeNumber;
	}

	public void setCustomerEmployeeNumber(String customerEmployeeNumber) {
		this.customerEmployeeNumber = customerEmployeeNumber;
	}

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}

	public Locker getLocker() {
		return locker;
	}

	public void setLocker(Locker locker) {
		this.locker = locker;
	}

	public Locker getExternalLocker() {
		return externalLocker;
	}

	public void setExternalLocker(Locker externalLocker) {
		this.externalLocker = externalLocker;
	}

	public GarmentDispenser getGarmentDispenser() {
		return garmentDispenser;
	}

	public void setGarmentDispenser(GarmentDispenser garmentDispenser) {
		this.garmentDispenser = garmentDispenser;
	}
}
