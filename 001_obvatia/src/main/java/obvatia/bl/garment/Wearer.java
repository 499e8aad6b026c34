package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class Wearer extends PersistentObject {

	public Wearer() {
		this(-1);
	}

	public Wearer(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
