package obvatia.bl.billing;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class InvoiceLineType extends PersistentObject {

	public InvoiceLineType() {
		this(-1);
	}

	public InvoiceLineType(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
