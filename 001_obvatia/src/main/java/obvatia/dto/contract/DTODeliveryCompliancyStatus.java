/*
 * Carries the delivery compliance status of one contract product as a flat data object. It adds to
 * DTOCompliancyStatus the IDs, codes and descriptions of a distribution point, product, size, fm,
 * delivery scheme, season and season type. Both constructors pass an id to the parent and then
 * call fillDefaultValues, which runs the parent's version before blanking its own string fields.
 * The six date and timestamp fields are transient: writeObject appends them as longs after the
 * default fields, and readObject converts them back through ABSDateUtils in the same order. Adding
 * a date field therefore means changing both methods together.
 */
package obvatia.dto.contract;

import obvatia.util.ABSDateUtils;

import java.io.IOException;

public class DTODeliveryCompliancyStatus extends DTOCompliancyStatus {
	
	/**
	 * These are plain values with no validation. Each setter stores whatever is passed, including
	 * null, and each getter returns the stored field.
	 */
	private long contractProductID;
	private long distributionPointID;
	private String distributionPointDesc;
	private long productID;
	private String productCode;
	private String productDescription;
	private long sizeID;
	private String sizeCode;
	private String sizeDescription;
	private long fmID;
	private String fmCode;
	private String fmDescription;
	private long deliverySchemeID;
	private String deliverySchemeCode;
	private String deliverySchemeDesc;
	private int deliverySchemeFrequency;
	private long seasonID;
	private String seasonCode;
	private long seasonTypeID;
	private String seasonTypeCode;
	private String seasonTypeDesc;
	/**
	 * The sdl and contractProduct groups each keep an ID or user value plus a timestamp and a
	 * start and end date. Only the dates and timestamps are transient.
	 */
	private long sdlID;
	private long sdlSystemUser;
	/**
	 * Transient like the five date fields below, so default serialization skips it. writeObject
	 * sends it as the first extra long.
	 */
	private transient java.sql.Timestamp sdlTimestamp;
	private transient java.sql.Date sdlStartDate;
	private transient java.sql.Date sdlEndDate;
	private long contractProductSystemUser;
	private transient java.sql.Timestamp contractProductTimestamp;
	private transient java.sql.Date contractProductStartDate;
	private transient java.sql.Date contractProductEndDate;
	
	/**
	 * Calls super(-1) directly rather than this(-1), so the default-value call is repeated here.
	 * Both constructors leave the object in the same state apart from the id.
	 */
	public DTODeliveryCompliancyStatus() {
		super(-1);
		fillDefaultValues();
	}

	public DTODeliveryCompliancyStatus(long id) {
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
		
	}

	public long getContractProductID() {
		return contractProductID;
	}

	public void setContractProductID(long contractProductID) {
		this.contractProductID = contractProductID;
	}

	public long getDistributionPointID() {
		return distributionPointID;
	}

	public void setDistributionPointID(long distributionPointID) {
		this.distributionPointID = distributionPointID;
	}

	public String getDistributionPointDesc() {
		return distributionPointDesc;
	}

	public void setDistributionPointDesc(String distributionPointDesc) {
		this.distributionPointDesc = distributionPointDesc;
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

	public long getDeliverySchemeID() {
		return deliverySchemeID;
	}

	public void setDeliverySchemeID(long deliverySchemeID) {
		this.deliverySchemeID = deliverySchemeID;
	}

	public String getDeliverySchemeCode() {
		return deliverySchemeCode;
	}

	public void setDeliverySchemeCode(String deliverySchemeCode) {
		this.deliverySchemeCode = deliverySchemeCode;
	}

	public String getDeliverySchemeDesc() {
		return deliverySchemeDesc;
	}

	public void setDeliverySchemeDesc(String deliverySchemeDesc) {
		this.deliverySchemeDesc = deliverySchemeDesc;
	}

	public int getDeliverySchemeFrequency() {
		return deliverySchemeFrequency;
	}

	public void setDeliverySchemeFrequency(int deliverySchemeFrequency) {
		this.deliverySchemeFrequency = deliverySchemeFrequency;
	}

	public long getSeasonID() {
		return seasonID;
	}

	public void setSeasonID(long seasonID) {
		this.seasonID = seasonID;
	}

	public String getSeasonCode() {
		return seasonCode;
	}

	public void setSeasonCode(String seasonCode) {
		this.seasonCode = seasonCode;
	}

	public long getSeasonTypeID() {
		return seasonTypeID;
	}

	public void setSeasonTypeID(long seasonTypeID) {
		this.seasonTypeID = seasonTypeID;
	}

	public String getSeasonTypeCode() {
		return seasonTypeCode;
	}

	public void setSeasonTypeCode(String seasonTypeCode) {
		this.seasonTypeCode = seasonTypeCode;
	}

	public String getSeasonTypeDesc() {
		return seasonTypeDesc;
	}

	public void setSeasonTypeDesc(String seasonTypeDesc) {
		this.seasonTypeDesc = seasonTypeDesc;
	}

	public long getSdlID() {
		return sdlID;
	}

	public void setSdlID(long sdlID) {
		this.sdlID = sdlID;
	}

	public long getSdlSystemUser() {
		return sdlSystemUser;
	}

	public void setSdlSystemUser(long sdlSystemUser) {
		this.sdlSystemUser = sdlSystemUser;
	}

	public java.sql.Timestamp getSdlTimestamp() {
		return sdlTimestamp;
	}

	public void setSdlTimestamp(java.sql.Timestamp sdlTimestamp) {
		this.sdlTimestamp = sdlTimestamp;
	}

	public java.sql.Date getSdlStartDate() {
		return sdlStartDate;
	}

	public void setSdlStartDate(java.sql.Date sdlStartDate) {
		this.sdlStartDate = sdlStartDate;
	}

	public java.sql.Date getSdlEndDate() {
		return sdlEndDate;
	}

	public void setSdlEndDate(java.sql.Date sdlEndDate) {
		this.sdlEndDate = sdlEndDate;
	}

	public long getContractProductSystemUser() {
		return contractProductSystemUser;
	}

	public void setContractProductSystemUser(long contractProductSystemUser) {
		this.contractProductSystemUser = contractProductSystemUser;
	}

	public java.sql.Timestamp getContractProductTimestamp() {
		return contractProductTimestamp;
	}

	public void setContractProductTimestamp(
			java.sql.Timestamp contractProductTimestamp) {
		this.contractProductTimestamp = contractProductTimestamp;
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
	 * After the default fields, the stream holds six longs: sdlTimestamp, sdlStartDate,
	 * sdlEndDate, contractProductTimestamp, contractProductStartDate and contractProductEndDate.
	 * Timestamps go through fromTimestampToLong and dates through fromDateToLong.
	 */
	private void writeObject(java.io.ObjectOutputStream s)	throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromTimestampToLong(sdlTimestamp));
		s.writeLong(ABSDateUtils.fromDateToLong(sdlStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(sdlEndDate));
		s.writeLong(ABSDateUtils.fromTimestampToLong(contractProductTimestamp));
		s.writeLong(ABSDateUtils.fromDateToLong(contractProductStartDate));
		s.writeLong(ABSDateUtils.fromDateToLong(contractProductEndDate));
	}

	/**
	 * Must read the six longs in exactly the order writeObject wrote them. For example, if the
	 * second and third reads were swapped, sdlStartDate would receive the value written for
	 * sdlEndDate.
	 */
	private void readObject(java.io.ObjectInputStream s) throws IOException,ClassNotFoundException {

		// Restores the non-transient fields first, because writeObject wrote them before the extra
		// longs.
		s.defaultReadObject();	
		// The first long goes back through fromLongToTimestamp, because writeObject encoded it
		// with fromTimestampToLong.
		sdlTimestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());
		sdlStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		sdlEndDate = ABSDateUtils.fromLongToDate(s.readLong());
		// The fourth long is the second timestamp, so it again uses the timestamp converter rather
		// than the date converter.
		contractProductTimestamp = ABSDateUtils.fromLongToTimestamp(s.readLong());
		contractProductStartDate = ABSDateUtils.fromLongToDate(s.readLong());
		contractProductEndDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	

}
