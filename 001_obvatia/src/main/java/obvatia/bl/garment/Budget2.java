package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class Budget2 extends PersistentObject {

	public Budget2() {
		this(-1);
	}

	public Budget2(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
