package obvatia.bl.product;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class Product extends PersistentObject {

	public Product() {
		this(-1);
	}

	public Product(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
