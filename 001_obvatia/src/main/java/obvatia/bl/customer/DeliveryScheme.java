package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class DeliveryScheme extends PersistentObject {

	public DeliveryScheme() {
		this(-1);
	}

	public DeliveryScheme(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
