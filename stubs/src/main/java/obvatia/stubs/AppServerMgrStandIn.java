package obvatia.stubs;

import obvatia.bl.ABSModules;

/** Stand-in for the application server's IAppServerMgr: the company's short name and module licences */
public class AppServerMgrStandIn {

	/** What isExpiredModule answers for an expired module */
	public static final int MODULE_EXPIRED = 1;

	private final StandInData data;

	public AppServerMgrStandIn(StandInData data) {
		this.data = data;
	}

	public String getCompanyShortName() {
		return data.companyShortName;
	}

	/** The stand-in holds no module licence: every module is expired, always */
	public int isExpiredModule(String moduleCode, ABSModules moduleID) {
		return MODULE_EXPIRED;
	}
}
