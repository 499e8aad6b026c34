/*
 * Prints the garment work-order report. Each argument becomes one named report-engine parameter as
 * text, and ReportUtils then renders the report in the requested export format.
 */
package obvatia.webportal.controller.garment;

import obvatia.newprintingengine.ReportEngineNew;
import obvatia.webportal.util.ReportUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The report of garment work orders */
public class RptGarmentOrdersAction {

	public static final String REPORT_NAME = "RptGarmentOrders.rpt";

	/**
	 * Print the work orders that the parameters select; a null selects all, an ID of -1 any.
	 */
	public static void printWorkOrderReport(int exportFormat, Date fromDate, Date toDate, int phrase, int wearers, int posted,
			Long garmentCategoryID, Long garmentTypeID, String status, String mode, String approveType, long workOrderID,
			long wearerID) throws IOException {
		// SimpleDateFormat is not thread-safe, so each call makes its own formatter, which writes
		// dates as year-month-day text.
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		ReportEngineNew ren = new ReportEngineNew(REPORT_NAME);
		// A null date, ID or text is sent as an empty string rather than skipped, so every
		// parameter set here still gets a value.
		ren.setParameter("{?PARAM_FROM_DATE}", fromDate == null ? "" : day.format(fromDate));
		ren.setParameter("{?PARAM_TO_DATE}", toDate == null ? "" : day.format(toDate));
		ren.setParameter("{?PARAM_PHRASE}", String.valueOf(phrase));
		ren.setParameter("{?PARAM_WEARERS}", String.valueOf(wearers));
		ren.setParameter("{?PARAM_POSTED}", String.valueOf(posted));
		ren.setParameter("{?PARAM_GARMENT_CATEGORY}", garmentCategoryID == null ? "" : String.valueOf(garmentCategoryID));
		ren.setParameter("{?PARAM_GARMENT_TYPE}", garmentTypeID == null ? "" : String.valueOf(garmentTypeID));
		ren.setParameter("{?PARAM_STATUS}", status == null ? "" : status);
		ren.setParameter("{?PARAM_MODE}", mode == null ? "" : mode);
		ren.setParameter("{?PARAM_APPROVE_TYPE}", approveType == null ? "" : approveType);
		// The primitive IDs are sent as they are, so -1 arrives as the text -1.
		ren.setParameter("{?PARAM_WORKORDER_ID}", String.valueOf(workOrderID));
		ren.setParameter("{?PARAM_WEARER_ID}", String.valueOf(wearerID));
		ReportUtils.printReport(ren, exportFormat);
	}
}
