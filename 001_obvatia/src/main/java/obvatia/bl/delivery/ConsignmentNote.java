/*
 * Holds a consignment note's number, delivery date, external order text and customer.
 * IWebPortalMgr.getConsignmentNotesForWeb returns lists of these for a customer. The delivery date
 * is transient and is carried by hand during serialization.
 */
package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/** A consignment note of a delivery to a customer */
public class ConsignmentNote extends PersistentObject {

	private long noteNumber;
	/**
	 * Skipped by default serialization; writeObject writes it as a long and readObject reads it
	 * back.
	 */
	private transient Date deliveryDate;
	private String externalOrder;
	private Customer customer;

	public ConsignmentNote() {
		this(-1);
	}

	public ConsignmentNote(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public long getNoteNumber() {
		return noteNumber;
	}

	public void setNoteNumber(long noteNumber) {
		this.noteNumber = noteNumber;
	}

	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public String getExternalOrder() {
		return externalOrder;
	}

	public void setExternalOrder(String externalOrder) {
		this.externalOrder = externalOrder;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// Written after defaultWriteObject, so readObject must read this long right after
		// defaultReadObject, in the same order.
		s.writeLong(ABSDateUtils.fromDateToLong(deliveryDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		deliveryDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
