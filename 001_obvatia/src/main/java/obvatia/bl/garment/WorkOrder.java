/*
 * Holds a work order's data as a persistent, serializable object. Most fields go through default
 * serialization, but the two dates are transient and travel by hand: writeObject appends them as
 * longs after the default fields, and readObject reads them back in the same order. ABSDateUtils
 * turns a null date into NULL_DATE and back on the way.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.Product;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/** An order for a wearer's garments, entered through the portal */
public class WorkOrder extends PersistentObject {

	/**
	 * The status field is a free string; nothing in this class limits it to these two values.
	 */
	public static final String STATUS_OPEN = "OPEN";
	public static final String STATUS_CANCELLED = "CANCELLED";

	private long workOrderNumber;
	private WearerEmployment wearerEmployment;
	private ReasonCode reasonCode;
	/**
	 * Transient, so default serialization skips it; writeObject and readObject carry it as a long
	 * instead.
	 */
	private transient Date entryDate;
	private transient Date neededDate;
	private String referenceNumber;
	private Product product;
	private String status;
	private boolean approved;
	private boolean selected;
	private String creatingWebUser;

	public WorkOrder() {
		this(-1);
	}

	public WorkOrder(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public long getWorkOrderNumber() {
		return workOrderNumber;
	}

	public void setWorkOrderNumber(long workOrderNumber) {
		this.workOrderNumber = workOrderNumber;
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public ReasonCode getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public Date getNeededDate() {
		return neededDate;
	}

	public void setNeededDate(Date neededDate) {
		this.neededDate = neededDate;
	}

	public String getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isApproved() {
		return approved;
	}

	public void setApproved(boolean approved) {
		this.approved = approved;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getCreatingWebUser() {
		return creatingWebUser;
	}

	public void setCreatingWebUser(String creatingWebUser) {
		this.creatingWebUser = creatingWebUser;
	}

	/**
	 * Writes the default fields first, then entryDate and neededDate as two longs; readObject
	 * reads them in this same order, so adding another transient date means changing both methods
	 * together.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(entryDate));
		s.writeLong(ABSDateUtils.fromDateToLong(neededDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		// A null date was written as NULL_DATE (Long.MIN_VALUE) and comes back as null; any other
		// long becomes a java.sql.Date at that millisecond.
		entryDate = ABSDateUtils.fromLongToDate(s.readLong());
		neededDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
