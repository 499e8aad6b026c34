package obvatia.bl.applicationaccess;

import obvatia.bl.IGenericManager;
import obvatia.exceptions.ServerArchipelException;

import java.util.ArrayList;

/** The server's manager of application access: here the parameters of report runs */
public interface IApplicationAccessMgr extends IGenericManager {

	/** Store the parameters under a new report run ID and return it */
	long createReportParams(ArrayList<ReportParam> parameters) throws ServerArchipelException;
}
