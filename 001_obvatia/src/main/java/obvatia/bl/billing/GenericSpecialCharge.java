/*
 * Holds the values of one special charge: a code, a frequency, a start date, a turnover group, old
 * and new percentages and amounts, and amount limits. Plain getters and setters expose each value.
 * fillDefaultValues resets them all, and SpecialCharge calls it from its constructor.
 * Serialization writes the start date by hand because the field is transient.
 */
package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/**
 * The values of a special charge: an amount or a percentage charged with a frequency from a start date,
 * within its minimum and maximum amounts. Defined in general (SpecialCharge) or for a customer
 * (CustomerSpecialCharge).
 */
public abstract class GenericSpecialCharge extends PersistentObject {

	private String code;
	private int frequency;
	/**
	 * Transient, so default serialization skips it; writeObject appends it as a long after the
	 * other fields and readObject restores it from that long.
	 */
	private transient Date startDate;
	private TurnoverGroup turnoverGroup;
	private double newPercentage;
	private double oldPercentage;
	private double newAmount;
	private double oldAmount;
	private double minimumAmount;
	private double maximumAmount;
	private double minInvoiceAmount;
	private double maxInvoiceAmount;
	private boolean enableBillAssure;
	/**
	 * Picks which of the new value pair toString reports: true shows newAmount, false shows
	 * newPercentage.
	 */
	private boolean fixedAmount;

	public GenericSpecialCharge() {
		this(-1);
	}

	public GenericSpecialCharge(long id) {
		super(id);
	}

	/**
	 * Resets every field: the code to an empty string, the start date and turnover group to null,
	 * all numbers to 0 and both flags to false. It does not touch the ID held by PersistentObject.
	 */
	public void fillDefaultValues() {
		code = "";
		frequency = 0;
		startDate = null;
		turnoverGroup = null;
		newPercentage = 0;
		oldPercentage = 0;
		newAmount = 0;
		oldAmount = 0;
		minimumAmount = 0;
		maximumAmount = 0;
		minInvoiceAmount = 0;
		maxInvoiceAmount = 0;
		enableBillAssure = false;
		fixedAmount = false;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public TurnoverGroup getTurnoverGroup() {
		return turnoverGroup;
	}

	public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
		this.turnoverGroup = turnoverGroup;
	}

	public double getNewPercentage() {
		return newPercentage;
	}

	public void setNewPercentage(double newPercentage) {
		this.newPercentage = newPercentage;
	}

	public double getOldPercentage() {
		return oldPercentage;
	}

	public void setOldPercentage(double oldPercentage) {
		this.oldPercentage = oldPercentage;
	}

	public double getNewAmount() {
		return newAmount;
	}

	public void setNewAmount(double newAmount) {
		this.newAmount = newAmount;
	}

	public double getOldAmount() {
		return oldAmount;
	}

	public void setOldAmount(double oldAmount) {
		this.oldAmount = oldAmount;
	}

	public double getMinimumAmount() {
		return minimumAmount;
	}

	public void setMinimumAmount(double minimumAmount) {
		this.minimumAmount = minimumAmount;
	}

	public double getMaximumAmount() {
		return maximumAmount;
	}

	public void setMaximumAmount(double maximumAmount) {
		this.maximumAmount = maximumAmount;
	}

	public double getMinInvoiceAmount() {
		return minInvoiceAmount;
	}

	public void setMinInvoiceAmount(double minInvoiceAmount) {
		this.minInvoiceAmount = minInvoiceAmount;
	}

	public double getMaxInvoiceAmount() {
		return maxInvoiceAmount;
	}

	public void setMaxInvoiceAmount(double maxInvoiceAmount) {
		this.maxInvoiceAmount = maxInvoiceAmount;
	}

	public boolean isEnableBillAssure() {
		return enableBillAssure;
	}

	public void setEnableBillAssure(boolean enableBillAssure) {
		this.enableBillAssure = enableBillAssure;
	}

	public boolean isFixedAmount() {
		return fixedAmount;
	}

	public void setFixedAmount(boolean fixedAmount) {
		this.fixedAmount = fixedAmount;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// Must stay the last write, because readObject reads this long right after
		// defaultReadObject; any field written in between would shift what is read back.
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	/**
	 * With fixedAmount true, ID 7, code "X" and newAmount 12.5, the result is "SpecialCharge:
	 * ID=7,code=X,startDate=...,amount=12.5". The same prefix is used for every subclass.
	 */
	public String toString() {
		return "SpecialCharge: ID=" + getID() + ",code=" + code + ",startDate=" + startDate
			+ (fixedAmount ? ",amount=" + newAmount : ",percentage=" + newPercentage);
	}
}
