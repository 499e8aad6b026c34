package obvatia.dto.contract;

import obvatia.bl.PersistentObject;

/** The superclass of the compliancy statuses of a contract */
public abstract class DTOCompliancyStatus extends PersistentObject {

	public DTOCompliancyStatus(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}
}
