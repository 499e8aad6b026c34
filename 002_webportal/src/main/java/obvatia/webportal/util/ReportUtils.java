package obvatia.webportal.util;

import obvatia.newprintingengine.ReportEngineNew;
import obvatia.webportal.model.ServletInitParams;

import java.io.IOException;

import org.omnifaces.util.Faces;

/** Printing of reports: the document goes to the browser as a download */
public class ReportUtils {

	/** Have the report server render the report and send it to the browser; the JSF response is then complete */
	public static void printReport(ReportEngineNew reportEngine, int exportFormat) throws IOException {
		if (exportFormat != ReportEngineNew.EXPORT_PDF) {
			throw new IllegalArgumentException("Export format " + exportFormat + " is not supported");
		}
		byte[] document = reportEngine.exportReport(ServletInitParams.getInstance().getReportServerAddress(), exportFormat);
		Faces.sendFile(document, reportEngine.getReportName().replaceFirst("\\.rpt$", "") + ".pdf", true);
	}
}
