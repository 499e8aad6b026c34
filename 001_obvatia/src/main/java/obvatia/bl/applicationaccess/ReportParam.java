package obvatia.bl.applicationaccess;

import java.io.Serializable;

/** A parameter of a report run, stored on the server under the run's ID */
public class ReportParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long value;
	private final int sequence;
	private final String languageCode;

	public ReportParam(long value, int sequence, String languageCode) {
		this.value = value;
		this.sequence = sequence;
		this.languageCode = languageCode;
	}

	public long getValue() {
		return value;
	}

	public int getSequence() {
		return sequence;
	}

	public String getLanguageCode() {
		return languageCode;
	}
}
