/*
 * Holds the last step's input for the work order made with a new wearer: the chosen reason code's
 * ID, the choice list it comes from, and the needed date. All three are plain properties that the
 * page fills and reads.
 */
package obvatia.webportal.model.garment;

import obvatia.webportal.model.AbstractBean;

import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

/** The work order to create for the new wearer's inventory: its reason and needed date */
public class AddWearerConfirmOrderForm extends AbstractBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 0 until a reason is chosen.
	 */
	private long reasonCodeID;
	private List<SelectItem> reasonCodes;
	private Date neededDate;

	public long getReasonCodeID() {
		return reasonCodeID;
	}

	public void setReasonCodeID(long reasonCodeID) {
		this.reasonCodeID = reasonCodeID;
	}

	public List<SelectItem> getReasonCodes() {
		return reasonCodes;
	}

	public void setReasonCodes(List<SelectItem> reasonCodes) {
		this.reasonCodes = reasonCodes;
	}

	public Date getNeededDate() {
		return neededDate;
	}

	public void setNeededDate(Date neededDate) {
		this.neededDate = neededDate;
	}
}
