/*
 * Carries the compliance status of one contract product. It adds to DTOCompliancyStatus product,
 * size and fm identifiers, a nonCompliantAttributes string and a list of per-attribute
 * DTOProductAttributeCompliancyStatus entries. Both constructors pass an id to the parent and then
 * call fillDefaultValues, which blanks the strings and creates an empty attribute list. The five
 * plpc and contract-product date fields are transient: writeObject writes them as longs and
 * readObject restores them in the same order.
 */
package obvatia.dto.contract;

import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class DTOProductCompliancyStatus extends DTOCompliancyStatus {
	
	private long contractProductID;
	private long productID;
	private String productCode;
	private String productDescription;
	private long sizeID;
	private String sizeCode;
	private String sizeDescription;
	private long fmID;
	private String fmCode;
	private String fmDescription;
	/**
	 * Defaults to an empty string. The class stores it as given and does not derive it from
	 * attributes.
	 */
	private String nonCompliantAttributes;
	/**
	 * Transient, like plpcTimestamp and the two contractProduct dates. All five travel as longs in
	 * writeObject.
	 */
	private transient java.sql.Date plpcStartDate;
	private transient java.sql.Date plpcEndDate;
	private long plpcSystemUser;
	private transient java.sql.Timestamp plpcTimestamp;
	private transient java.sql.Date contractProductStartDate;
	private transient java.sql.Date contractProductEndDate;
	/**
	 * Not transient, so default serialization writes the list and its elements along with the
	 * other fields.
	 */
	private List<DTOProductAttributeCompliancyStatus> attributes;

	public DTOProductCompliancyStatus() {
		super(-1);
		fillDefaultValues();
	}

	public DTOProductCompliancyStatus(long id) {
		super(id);
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
		super.fillDefaultValues();
		productCode = "";
		productDescription = "";
		sizeCode = "";
		sizeDescription = "";
		fmCode = "";
		fmDescription = "";
		nonCompliantAttributes = "";
		// A fresh empty list, so a new object's getAttributes returns an empty list rather than
		// null unless setAttributes later stores null.
		attributes = new ArrayList <DTOProductAttributeCompliancyStatus>(); 		
	}

	public long getContractProductID() {
		return contractProductID;
	}

	public void setContractProductID(long contractProductID) {
		this.contractProductID = contractProductID;
	}

	public long getProductID() {
		return productID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public long getSizeID() {
		return sizeID;
	}

	public void setSizeID(long sizeID) {
		this.sizeID = sizeID;
	}

	public String getSizeCode() {
		return sizeCode;
	}

	public void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
	}

	public String getSizeDescription() {
		return sizeDescription;
	}

	public void setSizeDescription(String sizeDescription) {
		this.sizeDescription = sizeDescription;
	}

	public long getFmID() {
		return fmID;
	}

	public void setFmID(long fmID) {
		this.fmID = fmID;
	}

	public String getFmCode() {
		return fmCode;
	}

	public void setFmCode(String fmCode) {
		this.fmCode = fmCode;
	}

	public String getFmDescription() {
		return fmDescription;
	}

	public void setFmDescription(String fmDescription) {
		this.fmDescription = fmDescription;
	}

	public String getNonCompliantAttributes() {
		return nonCompliantAttributes;
	}

	public void setNonCompliantAttributes(String nonCompliantAttributes) {
		this.nonCompliantAttributes = nonCompliantAttributes;
	}

	public java.sql.Date getPlpcStartDate() {
		return plpcStartDate;
	}

	public void setPlpcStartDate(java.sql.Date plpcStartDate) {
		this.plpcStartDate = plpcStartDate;
	}

	public java.sql.Date getPlpcEndDate() {
		return plpcEndDate;
	}

	public void setPlpcEndDate(java.sql.Date plpcEndDate) {
		this.plpcEndDate = plpcEndDate;
	}

	public long getPlpcSystemUser() {
		return plpcSystemUser;
	}

	public void setPlpcSystemUser(long plpcSystemUser) {
		this.plpcSystemUser = plpcSystemUser;
	}

	public java.sql.Timestamp getPlpcTimestamp() {
		return plpcTimestamp;
	}

	public void setPlpcTimestamp(java.sql.Timestamp plpcTimestamp) {
		this.plpcTimestamp = plpcTimestamp;
	}

	public java.sql.Date getContractProductStartDate() {
		return contractProductStartDate;
	}

	public void setContractProductStartDate(java.sql.Date contractProductStartDate) {
		this.contractProductStartDate = contractProductStartDate;
	}

	public java.sql.Date getContractProductEndDate() {
		return contractProductEndDate;
	}

	public void setContractProductEndDate(java.sql.Date contractProductEndDate) {
		this.contractProductEndDate = contractProductEndDate;
	}

	/**
	 * Returns the stored list itself, so callers can add entries directly and see them on this
	 * object.
	 */
	public List<DTOProductAttributeCompliancyStatus> getAttributes() {
		return attributes;
	}

	/**
	 * Keeps the passed reference as the new list, so later changes the caller makes to it show
	 * through getAttributes.
	 */
	public void setAttributes(
			List<DTOProductAttributeCompliancyStatus> attributes) {
		this.attributes = attributes;
	}
	
	/**
	 * After the default fields, writes five longs: plpcTimestamp, plpcStartDate, plpcEndDate,
	 * contractProductStartDate and contractProductEndDate. Unlike DTODeliveryCompliancyStatus
	 * there is no contract product timestamp here, so the two stream layouts differ.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromTimestampToLong(plpcTimestamp));
		s.writeLong(ABSDateUtils.fromDateToLong(plpcStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(plpcEndDate));
		s.writeLong(ABSDateUtils.fromDateToLong(contractProductStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(contractProductEndDate));
	}

	/**
	 * Reads the five longs in writeObject's order. Only the first goes through
	 * fromLongToTimestamp, because only plpcTimestamp was written with fromTimestampToLong.
	 */
	private void readObject(java.io.ObjectInputStream s) throws IOException,ClassNotFoundException {
		s.defaultReadObject();		
		plpcTimestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());
		plpcStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		plpcEndDate = ABSDateUtils.fromLongToDate(s.readLong());
		contractProductStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		contractProductEndDate = ABSDateUtils.fromLongToDate(s.readLong());
	}	
	
}
