/*
 * Holds a garment dispenser's code and the delivery point it stands at. WearerEmployment refers to
 * one of these; fillDefaultValues leaves both fields null.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.DeliveryPoint;

/** A garment dispenser that a wearer takes the garments from */
public class GarmentDispenser extends PersistentObject {

	private String code;
	private DeliveryPoint deliveryPoint;

	public GarmentDispenser() {
		this(-1);
	}

	public GarmentDispenser(long id) {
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
