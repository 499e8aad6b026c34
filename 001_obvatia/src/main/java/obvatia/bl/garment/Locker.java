/*
 * Holds a locker's code and its delivery point. WearerEmployment uses this type for both its
 * locker and its external locker.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;

/** A (bank or external) locker that a wearer's garments are delivered to */
public class Locker extends PersistentObject {

	private String code;
	private DeliveryPoint deliveryPoint;

	public Locker() {
		this(-1);
	}

	public Locker(long id) {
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

	public DeliveryPoint getDeliveryPoint() {
		return deliveryPoint;
	}

	public void setDeliveryPoint(DeliveryPoint deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}
}
