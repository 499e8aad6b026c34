/*
 * Holds the first step of adding a wearer as plain properties: the wearer and employment objects,
 * a start date, and the chosen delivery point ID with its choice list. Nothing here checks these
 * values or links them to each other.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.webportal.model.AbstractBean;

import java.util.Date;
import java.util.List;

import javax.faces.model.SelectItem;

/** The new wearer and its employment, as the first step of adding a wearer enters them */
public class AddWearerForm extends AbstractBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, because this bean does not create the wearer or the employment itself.
	 */
	private Wearer wearer;
	private WearerEmployment wearerEmployment;
	private Date startDate;
	/**
	 * 0 until the page picks one of the deliveryPoints entries.
	 */
	private long deliveryPointID;
	private List<SelectItem> deliveryPoints;

	public Wearer getWearer() {
		return wearer;
	}

	public void setWearer(Wearer wearer) {
		this.wearer = wearer;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public long getDeliveryPointID() {
		return deliveryPointID;
	}

	public void setDeliveryPointID(long deliveryPointID) {
		this.deliveryPointID = deliveryPointID;
	}

	public List<SelectItem> getDeliveryPoints() {
		return deliveryPoints;
	}

	public void setDeliveryPoints(List<SelectItem> deliveryPoints) {
		this.deliveryPoints = deliveryPoints;
	}
}
