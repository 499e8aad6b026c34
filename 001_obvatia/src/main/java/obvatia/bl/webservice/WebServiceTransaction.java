/*
 * Carries a record ID, a scan ID and a web service type string as a plain serializable bean;
 * nothing checks the values, so unset IDs stay 0 and the type stays null.
 */
package obvatia.bl.webservice;

import java.io.Serializable;

/** The registration of an action on a record done through a web service */
public class WebServiceTransaction implements Serializable {

	private static final long serialVersionUID = 1L;

	private long recordID;
	private long scanId;
	private String webservicetype;

	public long getRecordID() {
		return recordID;
	}

	public void setRecordID(long recordID) {
		this.recordID = recordID;
	}

	public long getScanId() {
		return scanId;
	}

	public void setScanId(long scanId) {
		this.scanId = scanId;
	}

	public String getWebservicetype() {
		return webservicetype;
	}

	public void setWebservicetype(String webservicetype) {
		this.webservicetype = webservicetype;
	}
}
