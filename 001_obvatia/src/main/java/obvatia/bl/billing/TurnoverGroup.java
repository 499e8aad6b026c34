package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class TurnoverGroup extends PersistentObject {

	public TurnoverGroup() {
		this(-1);
	}

	public TurnoverGroup(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
