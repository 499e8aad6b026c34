/*
 * Holds a wearer's number, names, active and inactive dates, and a list of employments. The two
 * dates are transient, so writeObject appends them as longs after the default fields and
 * readObject restores them in the same order. IGarmentMgr.createWearer stores a new wearer
 * together with one employment, and getWearer returns a wearer with its employments.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.util.ArrayList;

/** A person who wears the rented garments, with the employments at customers */
public class Wearer extends PersistentObject {

	private long wearerNumber;
	private String name;
	private String searchName;
	private transient Date dateActive;
	private transient Date dateInactive;
	/**
	 * Null until it is set, because fillDefaultValues is empty and nothing else creates the list.
	 */
	private ArrayList<WearerEmployment> wearerEmployments;

	public Wearer() {
		this(-1);
	}

	public Wearer(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public long getWearerNumber() {
		return wearerNumber;
	}

	public void setWearerNumber(long wearerNumber) {
		this.wearerNumber = wearerNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public Date getDateActive() {
		return dateActive;
	}

	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}

	public Date getDateInactive() {
		return dateInactive;
	}

	public void setDateInactive(Date dateInactive) {
		this.dateInactive = dateInactive;
	}

	public ArrayList<WearerEmployment> getWearerEmployments() {
		// Returns the list itself, not a copy, so a caller's changes to it change this wearer.
		return wearerEmployments;
	}

	public void setWearerEmployments(ArrayList<WearerEmployment> wearerEmployments) {
		this.wearerEmployments = wearerEmployments;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// dateActive is written before dateInactive, and readObject reads them in that order; the
		// two sides must change together.
		s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
		s.writeLong(ABSDateUtils.fromDateToLong(dateInactive));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		dateActive = ABSDateUtils.fromLongToDate(s.readLong());
		dateInactive = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
