package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class WebOrderLine extends PersistentObject {

	public WebOrderLine() {
		this(-1);
	}

	public WebOrderLine(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
