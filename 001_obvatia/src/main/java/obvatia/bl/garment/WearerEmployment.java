package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class WearerEmployment extends PersistentObject {

	public WearerEmployment() {
		this(-1);
	}

	public WearerEmployment(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
