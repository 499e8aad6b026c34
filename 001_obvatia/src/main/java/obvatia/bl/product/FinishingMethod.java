package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class FinishingMethod extends PersistentObject {

	public FinishingMethod() {
		this(-1);
	}

	public FinishingMethod(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
