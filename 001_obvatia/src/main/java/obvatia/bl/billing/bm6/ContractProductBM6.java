package obvatia.bl.billing.bm6;

/** A persistent entity that the code here only holds and hands on */
public class ContractProductBM6 extends BasicPersistentObjectBM6 {

	public ContractProductBM6() {
		this(-1);
	}

	public ContractProductBM6(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
