package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class PackingNote extends PersistentObject {

	public PackingNote() {
		this(-1);
	}

	public PackingNote(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
