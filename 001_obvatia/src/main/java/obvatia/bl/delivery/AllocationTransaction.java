package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class AllocationTransaction extends PersistentObject {

	public AllocationTransaction() {
		this(-1);
	}

	public AllocationTransaction(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
