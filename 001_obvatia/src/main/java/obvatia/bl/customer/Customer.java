package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class Customer extends PersistentObject {

	public Customer() {
		this(-1);
	}

	public Customer(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
