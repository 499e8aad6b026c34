package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class ConsignmentNote extends PersistentObject {

	public ConsignmentNote() {
		this(-1);
	}

	public ConsignmentNote(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
