/*
 * Holds a product size with its code, description, validity dates and list of finishing methods.
 * The list goes through default serialization, while the two java.sql.Date fields are transient.
 * writeObject appends the dates as longs after the default fields and readObject reads them back
 * in the same order, with null travelling as ABSDateUtils.NULL_DATE.
 */
package obvatia.bl.product;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

/** A size of a product, valid from its start to its end date, with its finishing methods */
public class ProductSize extends PersistentObject {

	private String code;
	private String description;
	private transient Date startDate;
	private transient Date endDate;
	/**
	 * Serialized with the default fields; the getter hands out this same list, so a caller's
	 * changes to it show here.
	 */
	private ArrayList<FinishingMethod> finishingMethods;

	public ProductSize() {
		this(-1);
	}

	public ProductSize(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public ArrayList<FinishingMethod> getFinishingMethods() {
		return finishingMethods;
	}

	public void setFinishingMethods(ArrayList<FinishingMethod> finishingMethods) {
		this.finishingMethods = finishingMethods;
	}

	/**
	 * The start date is written before the end date because readObject reads the two longs in that
	 * order.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
