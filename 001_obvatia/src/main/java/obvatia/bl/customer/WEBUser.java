package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class WEBUser extends PersistentObject {

	public WEBUser() {
		this(-1);
	}

	public WEBUser(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
