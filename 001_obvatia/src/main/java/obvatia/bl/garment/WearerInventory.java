package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class WearerInventory extends PersistentObject {

	public WearerInventory() {
		this(-1);
	}

	public WearerInventory(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
