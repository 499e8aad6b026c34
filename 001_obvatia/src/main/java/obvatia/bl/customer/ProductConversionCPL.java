package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class ProductConversionCPL extends PersistentObject {

	public ProductConversionCPL() {
		this(-1);
	}

	public ProductConversionCPL(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
