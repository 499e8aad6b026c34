package obvatia.dto.contract;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class DTOContractForContractProduct extends PersistentObject {

	public DTOContractForContractProduct() {
		this(-1);
	}

	public DTOContractForContractProduct(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
