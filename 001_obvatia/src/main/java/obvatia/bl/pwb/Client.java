package obvatia.bl.pwb;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class Client extends PersistentObject {

	public Client() {
		this(-1);
	}

	public Client(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
