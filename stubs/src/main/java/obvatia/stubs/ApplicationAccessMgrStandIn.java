package obvatia.stubs;

import obvatia.bl.applicationaccess.ReportParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the application server's IApplicationAccessMgr: the parameters of report runs */
public class ApplicationAccessMgrStandIn {

	private final Map<Long, List<ReportParam>> reportParams = new ConcurrentHashMap<Long, List<ReportParam>>();

	public synchronized long createReportParams(ArrayList<ReportParam> parameters) {
		long reportRunID = reportParams.size() + 1;
		reportParams.put(reportRunID, parameters);
		return reportRunID;
	}

	public List<ReportParam> getReportParams(long reportRunID) {
		return reportParams.get(reportRunID);
	}
}
