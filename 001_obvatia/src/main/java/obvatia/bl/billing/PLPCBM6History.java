package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class PLPCBM6History extends PersistentObject {

	public PLPCBM6History() {
		this(-1);
	}

	public PLPCBM6History(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
