package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class TaxGroup extends PersistentObject {

	public TaxGroup() {
		this(-1);
	}

	public TaxGroup(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
