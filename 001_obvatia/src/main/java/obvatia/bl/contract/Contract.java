/*
 * Holds a contract's customer and its start and end dates. Both dates are transient, so the custom
 * writeObject and readObject carry them as two longs after the default fields.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/** A contract with a customer, valid from its start to its end date */
public class Contract extends PersistentObject {

	private Customer customer;
	/**
	 * Both dates are left out of default serialization and travel as longs written by writeObject.
	 */
	private transient Date startDate;
	private transient Date endDate;

	public Contract() {
		this(-1);
	}

	public Contract(long id) {
		super(id);
	}

	public void fillDefaultValues() {
		customer = null;
		startDate = null;
		endDate = null;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
		// The start date is written before the end date, and readObject reads them in that order;
		// swapping only one side would swap the two dates after a round trip.
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
