package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class ProductSize extends PersistentObject {

	public ProductSize() {
		this(-1);
	}

	public ProductSize(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
