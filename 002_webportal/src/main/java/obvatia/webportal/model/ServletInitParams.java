/*
 * Holds the portal's settings in one eagerly created instance that callers reach through
 * getInstance. Until the setters fill it, the row limit reads 0 and the addresses read null.
 */
package obvatia.webportal.model;

/** The portal's settings from its context parameters, filled at start-up */
public class ServletInitParams {

	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final ServletInitParams instance = new ServletInitParams();

	private int maxSearchRows;
	private String appServerAddress;
	private String reportServerAddress;

	public static ServletInitParams getInstance() {
		return instance;
	}

	/** The most records a search shows */
	public int getMaxSearchRows() {
		return maxSearchRows;
	}

	public void setMaxSearchRows(int maxSearchRows) {
		this.maxSearchRows = maxSearchRows;
	}

	public String getAppServerAddress() {
		return appServerAddress;
	}

	public void setAppServerAddress(String appServerAddress) {
		this.appServerAddress = appServerAddress;
	}

	public String getReportServerAddress() {
		return reportServerAddress;
	}

	public void setReportServerAddress(String reportServerAddress) {
		this.reportServerAddress = reportServerAddress;
	}
}
