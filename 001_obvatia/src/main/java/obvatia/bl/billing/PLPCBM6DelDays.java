package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class PLPCBM6DelDays extends PersistentObject {

	public PLPCBM6DelDays() {
		this(-1);
	}

	public PLPCBM6DelDays(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
