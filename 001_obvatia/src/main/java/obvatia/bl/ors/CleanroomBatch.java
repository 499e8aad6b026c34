package obvatia.bl.ors;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class CleanroomBatch extends PersistentObject {

	public CleanroomBatch() {
		this(-1);
	}

	public CleanroomBatch(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
