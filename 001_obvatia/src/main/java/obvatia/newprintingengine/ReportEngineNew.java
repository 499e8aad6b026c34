/*
 * Collects a report name and named string parameters, then has a report server render the report
 * through one HTTP POST and returns the document's bytes. Parameters are sent in the order they
 * were first set, and setting a name again replaces its value. A non-OK answer becomes an
 * IOException carrying the server's error text or, when there is none, the status code.
 */
package obvatia.newprintingengine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A report run: the report's name and parameters, exported by the report server */
public class ReportEngineNew {

	/** The export format of a PDF document */
	public static final int EXPORT_PDF = 2;

	private final String reportName;
	private final Map<String, String> parameters = new LinkedHashMap<String, String>();

	public ReportEngineNew(String reportName) {
		this.reportName = reportName;
	}

	public String getReportName() {
		return reportName;
	}

	public void setParameter(String name, String value) {
		parameters.put(name, value);
	}

	/** Have the report server at the address render the report in the format; the document's bytes */
	public byte[] exportReport(String reportServerAddress, int exportFormat) throws IOException {
		// Builds the form body. For report "Work orders", format EXPORT_PDF and parameter id=42 it
		// is report=Work+orders&format=2&id=42, with every name and value URL-encoded in UTF-8.
		StringBuilder form = new StringBuilder("report=" + encode(reportName) + "&format=" + exportFormat);
		parameters.forEach((name, value) -> form.append('&').append(encode(name)).append('=').append(encode(value)));
		HttpURLConnection connection = (HttpURLConnection) new URL(reportServerAddress + "/report").openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// Closing the stream ends the request body; the body has to be written before
		// getResponseCode, which sends the request.
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			try (InputStream error = connection.getErrorStream()) {
				throw new IOException("Report " + reportName + " failed: "
						+ (error == null ? connection.getResponseCode() : new String(error.readAllBytes(), StandardCharsets.UTF_8)));
			}
		}
		try (InputStream in = connection.getInputStream()) {
			return in.readAllBytes();
		}
	}

	private static String encode(String text) {
		return URLEncoder.encode(text, StandardCharsets.UTF_8);
	}
}
