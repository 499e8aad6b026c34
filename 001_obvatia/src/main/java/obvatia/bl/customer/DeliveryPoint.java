package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class DeliveryPoint extends PersistentObject {

	public DeliveryPoint() {
		this(-1);
	}

	public DeliveryPoint(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
