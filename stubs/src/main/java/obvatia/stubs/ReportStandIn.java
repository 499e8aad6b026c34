package obvatia.stubs;

import obvatia.bl.applicationaccess.ReportParam;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.garment.WorkOrder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import com.sun.net.httpserver.HttpExchange;

/**
 * Stand-in for the product's report server, a separate program not part of this source: /report takes the
 * report's name, its export format (2: PDF) and its parameters, and renders a PDF that lists them and the
 * records they select.
 */
public class ReportStandIn {

	private static final int EXPORT_PDF = 2;

	private final StandInData data;
	private final ApplicationAccessMgrStandIn applicationAccessMgr;

	public ReportStandIn(StandInData data, ApplicationAccessMgrStandIn applicationAccessMgr) {
		this.data = data;
		this.applicationAccessMgr = applicationAccessMgr;
	}

	void handle(HttpExchange exchange) throws IOException {
		Map<String, String> parameters = new LinkedHashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] nameAndValue = pair.split("=", 2);
			parameters.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
					nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
		}
		String report = parameters.remove("report");
		String format = parameters.remove("format");
		byte[] answer;
		int status = 200;
		try {
			if (!String.valueOf(EXPORT_PDF).equals(format)) {
				throw new IllegalArgumentException("Export format " + format + " is not supported");
			}
			answer = render(report, parameters, records(report, parameters));
			exchange.getResponseHeaders().set("Content-Type", "application/pdf");
		} catch (RuntimeException e) {
			status = 400;
			answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		}
		exchange.sendResponseHeaders(status, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/** The lines of the records that the report's parameters select */
	private List<String> records(String report, Map<String, String> parameters) {
		List<String> records = new ArrayList<String>();
		if ("ConsignmentNote.rpt".equals(report)) {
			for (ReportParam parameter : reportRunParameters(parameters)) {
				for (ConsignmentNote note : data.consignmentNotes) {
					if (note.getID() == parameter.getValue()) {
						records.add("Consignment note " + note.getNoteNumber() + ", delivery date " + note.getDeliveryDate()
								+ ", external order " + note.getExternalOrder() + ", customer " + note.getCustomer().getName());
					}
				}
			}
		} else if ("RptGarmentOrders.rpt".equals(report)) {
			long workOrderID = Long.parseLong(parameters.get("{?PARAM_WORKORDER_ID}"));
			long wearerID = Long.parseLong(parameters.get("{?PARAM_WEARER_ID}"));
			String from = parameters.get("{?PARAM_FROM_DATE}");
			String to = parameters.get("{?PARAM_TO_DATE}");
			String status = parameters.get("{?PARAM_STATUS}");
			for (WorkOrder wo : data.workOrders) {
				String entryDate = String.valueOf(wo.getEntryDate());
				if ((workOrderID == -1 || wo.getID() == workOrderID)
						&& (wearerID == -1 || wo.getWearerEmployment().getWearer().getID() == wearerID)
						&& (from.isEmpty() || entryDate.compareTo(from) >= 0) && (to.isEmpty() || entryDate.compareTo(to) <= 0)
						&& (status.isEmpty() || status.equals(wo.getStatus()))) {
					records.add("Work order " + wo.getWorkOrderNumber() + ", wearer " + wo.getWearerEmployment().getWearer().getWearerNumber()
							+ " " + wo.getWearerEmployment().getWearer().getName() + ", entry date " + entryDate + ", needed date "
							+ wo.getNeededDate() + ", status " + wo.getStatus() + (wo.isApproved() ? ", approved" : ", not approved"));
				}
			}
		} else {
			throw new IllegalArgumentException("Unknown report " + report);
		}
		return records;
	}

	/** The parameters stored under the report run ID that {?PARAM_REPORT_RUN_ID} names */
	private List<ReportParam> reportRunParameters(Map<String, String> parameters) {
		List<ReportParam> stored = applicationAccessMgr.getReportParams(Long.parseLong(parameters.get("{?PARAM_REPORT_RUN_ID}")));
		if (stored == null) {
			throw new IllegalArgumentException("No report run " + parameters.get("{?PARAM_REPORT_RUN_ID}"));
		}
		return stored;
	}

	private static byte[] render(String report, Map<String, String> parameters, List<String> records) throws IOException {
		List<String> lines = new ArrayList<String>();
		lines.add("Report " + report);
		lines.add("");
		lines.add("Parameters");
		parameters.forEach((name, value) -> lines.add("  " + name + " = " + value));
		lines.add("");
		lines.add(records.isEmpty() ? "No records" : "Records");
		records.forEach(record -> lines.add("  " + record));
		try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			PDPageContentStream content = null;
			float y = 0;
			for (String line : lines) {
				if (content == null || y < 50) {
					if (content != null) {
						content.close();
					}
					PDPage page = new PDPage();
					document.addPage(page);
					content = new PDPageContentStream(document, page);
					y = page.getMediaBox().getHeight() - 50;
				}
				content.beginText();
				content.setFont(PDType1Font.HELVETICA, 10);
				content.newLineAtOffset(50, y);
				content.showText(line);
				content.endText();
				y -= 14;
			}
			content.close();
			document.save(out);
			return out.toByteArray();
		}
	}
}
