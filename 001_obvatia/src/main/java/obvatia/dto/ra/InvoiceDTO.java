/*
 * Carries one invoice's identifiers, amounts, tax percentages, status codes and lines, mapped two
 * ways: Jackson reads the short names on the fields (for example "INR" or "ILL"), while JAXB reads
 * the attribute and element annotations on the setters under a root element named "invoice".
 * Beyond plain accessors the only logic is identity, which rests solely on original_id, so equals
 * and hashCode ignore every other field.
 */
package obvatia.dto.ra;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Where a field has both a JSON name and an XML attribute, the two names are the same, so
 * invoiceNumber appears as INR in JSON and as the INR attribute in XML.
 */
@XmlRootElement(name = "invoice")
public class InvoiceDTO implements Serializable {	
	
	/**
	 * Named codes for the int invoiceType; the class never compares invoiceType against them, so
	 * any int can be stored.
	 */
	public static final int INVTYPE_GENERATED = 1;
	public static final int INVTYPE_MANUAL = 2;
	@JsonProperty("OIID")
	private long original_id;
	@JsonProperty("INR")
	private long invoiceNumber;
	/**
	 * The date is held as a plain long, not a date type, and nothing here converts it, so its unit
	 * is whatever callers store.
	 */
	@JsonProperty("ID")
	private long invoiceDate;
	private boolean CODinvoice;
	@JsonProperty("PAM")
	private double prebilledAmount;
	@JsonProperty("TPL")
	private double totalPlusAdjustment;
	@JsonProperty("TMA")
	private double totalMinusAdjustment;
	@JsonProperty("PAY")
	private double payThisAmount;
	@JsonProperty("COL")
	private double cashCollected;
	@JsonProperty("CHK")
	private String checkNumber;
	@JsonProperty("MIN")
	private double minInvoiceAmount;
	@JsonProperty("STA")
	private int status;
	@JsonProperty("PT")
	private int paymentType;
	@JsonProperty("IT")
	private int invoiceType;
	@JsonProperty("LTP")
	private double lossTaxPercentage;
	@JsonProperty("DTP")
	private double damageTaxPercentage;
	/**
	 * These fields have no short JSON name, and their setters carry no XML attribute annotation,
	 * so any wire names they get come from the libraries' default bean-property rules.
	 */
	private int taxStatus;
	private long customerID;
	private long countryID;
	private long stateID;
	private StopDTO stop;
	/**
	 * The setter stores the caller's list by reference and the getter returns that same reference,
	 * so a change made through either side shows in the other; the field stays null until set.
	 */
	@JsonProperty("ILL")
	private List<InvoiceLineDTO> invoiceLineList;
	

	/**
	 * required = true marks the attribute as mandatory in the JAXB mapping; the setters themselves
	 * check nothing.
	 */
	@XmlAttribute(name = "OIID", required = true)
	public void setOriginal_id(long original_id) {
		this.original_id = original_id;
	}
	public long getOriginal_id() {
		return original_id;
	}
	@XmlAttribute(name = "INR", required = true)
	public void setInvoiceNumber(long invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}
	public long getInvoiceNumber() {
		return invoiceNumber;
	}
	@XmlAttribute(name = "ID", required = true)
	public void setInvoiceDate(long invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	public long getInvoiceDate() {
		return invoiceDate;
	}
	@XmlAttribute(name = "CODinvoice", required = true)
	public void setCODinvoice(boolean CODinvoice) {
		this.CODinvoice = CODinvoice;
	}
	public boolean isCODinvoice() {
		return CODinvoice;
	}
	@XmlAttribute(name = "PAM", required = true)
	public void setPrebilledAmount(double prebilledAmount) {
		this.prebilledAmount = prebilledAmount;
	}
	public double getPrebilledAmount() {
		return prebilledAmount;
	}
	@XmlAttribute(name = "TPL", required = true)
	public void setTotalPlusAdjustment(double totalPlusAdjustment) {
		this.totalPlusAdjustment = totalPlusAdjustment;
	}
	public double getTotalPlusAdjustment() {
		return totalPlusAdjustment;
	}
	@XmlAttribute(name = "TMA", required = true)
	public void setTotalMinusAdjustment(double totalMinusAdjustment) {
		this.totalMinusAdjustment = totalMinusAdjustment;
	}
	public double getTotalMinusAdjustment() {
		return totalMinusAdjustment;
	}
	@XmlAttribute(name = "PAY", required = true)
	public void setPayThisAmount(double payThisAmount) {
		this.payThisAmount = payThisAmount;
	}
	public double getPayThisAmount() {
		return payThisAmount;
	}
	@XmlAttribute(name = "COL", required = true)
	public void setCashCollected(double cashCollected) {
		this.cashCollected = cashCollected;
	}
	public double getCashCollected() {
		return cashCollected;
	}
	@XmlAttribute(name = "CHK", required = true)
	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}
	public String getCheckNumber() {
		return checkNumber;
	}	
	@XmlAttribute(name = "MIN", required = true)
	public void setMinInvoiceAmount(double minInvoiceAmount) {
		this.minInvoiceAmount = minInvoiceAmount;
	}	
	public double getMinInvoiceAmount() {
		return minInvoiceAmount;
	}	
	@XmlAttribute(name = "STA", required = true)
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return status;
	}
	@XmlAttribute(name = "PT", required = true)
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
	public int getPaymentType() {
		return paymentType;
	}
	@XmlAttribute(name = "IT", required = true)
	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}
	public int getInvoiceType() {
		return invoiceType;
	}
	/**
	 * Lines are written inside one <invoiceLineList> element with one <invoiceLine> child per
	 * entry, so a list of two lines yields two invoiceLine children.
	 */
	@XmlElementWrapper(name = "invoiceLineList")
	@XmlElement(name = "invoiceLine")
	public void setInvoiceLineList(List<InvoiceLineDTO> invoiceLineList) {
		this.invoiceLineList = invoiceLineList;
	}
	public List<InvoiceLineDTO> getInvoiceLineList() {
		return invoiceLineList;
	}
	public void setCustomerID(long customerID) {
		this.customerID = customerID;
	}
	public long getCustomerID() {
		return customerID;
	}
	public void setCountryID(long countryID) {
		this.countryID = countryID;
	}
	public long getCountryID() {
		return countryID;
	}
	public long getStateID() {
		return stateID;
	}
	public void setStateID(long stateID) {
		this.stateID = stateID;
	}
	public void setStop(StopDTO stop) {
		this.stop = stop;
	}
	public StopDTO getStop() {
		return stop;
	}
	public int getTaxStatus() {
		return taxStatus;
	}
	public void setTaxStatus(int taxStatus) {
		this.taxStatus = taxStatus;
	}
	/**
	 * Uses only original_id and accepts subclasses through instanceof; two invoices with OIID 42
	 * but different invoice numbers are equal, and a null argument gives false because instanceof
	 * is false for null.
	 */
	public boolean equals(Object obj) {
		if(!(obj instanceof InvoiceDTO))
			return false;
		else
			return ((InvoiceDTO)obj).getOriginal_id() == this.getOriginal_id();
	}
	/**
	 * Matches equals by hashing the same single field; Long.hashCode folds the high and low 32
	 * bits together, so an original_id of 42 hashes to 42.
	 */
	public int hashCode(){
		return Long.hashCode(this.getOriginal_id());
	}
	public double getLossTaxPercentage() {
		return lossTaxPercentage;
	}
	@XmlAttribute(name = "LTP", required = true)
	public void setLossTaxPercentage(double lossTaxPercentage) {
		this.lossTaxPercentage = lossTaxPercentage;
	}
	public double getDamageTaxPercentage() {
		return damageTaxPercentage;
	}
	@XmlAttribute(name = "DTP", required = true)
	public void setDamageTaxPercentage(double damageTaxPercentage) {
		this.damageTaxPercentage = damageTaxPercentage;
	}

}
