package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class DistributionPoint extends PersistentObject {

	public DistributionPoint() {
		this(-1);
	}

	public DistributionPoint(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
