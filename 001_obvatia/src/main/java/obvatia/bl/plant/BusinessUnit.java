package obvatia.bl.plant;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class BusinessUnit extends PersistentObject {

	public BusinessUnit() {
		this(-1);
	}

	public BusinessUnit(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
