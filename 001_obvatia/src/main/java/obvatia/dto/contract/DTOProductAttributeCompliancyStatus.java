package obvatia.dto.contract;

import obvatia.bl.PersistentObject;

/** A persistent entity that the code here only holds and hands on */
public class DTOProductAttributeCompliancyStatus extends PersistentObject {

	public DTOProductAttributeCompliancyStatus() {
		this(-1);
	}

	public DTOProductAttributeCompliancyStatus(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
