package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class WorkOrder extends PersistentObject {

	public WorkOrder() {
		this(-1);
	}

	public WorkOrder(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
