package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class SizeDefinition extends PersistentObject {

	public SizeDefinition() {
		this(-1);
	}

	public SizeDefinition(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
