/*
 * Holds one customer's line of a contract purchase order as a plain data object: customer number
 * and name, product code and description, a start and end date and an invoiced amount. The two
 * date fields skip default Java serialization. writeObject sends them as longs converted through
 * ABSDateUtils, and readObject converts them back, so the two methods must stay in step.
 */
package obvatia.dto.contract;

import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class DTOContractPurchaseOrderCustomer extends PersistentObject implements IPOChild {
	
	private long customerNumber;
	private String customerName;
	/**
	 * Transient, so default serialization skips it, and writeObject sends it as a long after the
	 * other fields.
	 */
	private transient Date startDate;
	private transient Date endDate;
	private String productCode;
	private String productDesc;
	private double invoicedAmount;
	
	/**
	 * Not transient, so it is serialized with the default fields. It is set and read through the
	 * overridden accessors below.
	 */
	protected char dbFlag;
	         
	      
	/**
	 * Delegates with id -1, the same value the other DTOs here pass when built without an id.
	 */
	public DTOContractPurchaseOrderCustomer() {
		this(-1);		
	} 
	
	public DTOContractPurchaseOrderCustomer(long id) {
		super(id);
		fillDefaultValues();
	}
	
	@Override
	public void fillDefaultValues() {
	
	}
	
	/**
	 * Writes the non-transient fields first, then startDate and endDate as two longs in that
	 * order. readObject reads them back in the same order.
	 */
	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
	}
	
	/**
	 * The order must match writeObject: the first long is startDate and the second is endDate.
	 * Reordering either side swaps the two dates.
	 */
	private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
	}
	         
	
    public void setStartDate(Date startDate){
    	this.startDate = startDate;					
	}
	
    public Date getStartDate(){
    	return startDate;
	}		
	
	
    public void setCustomerNumber(long customerNumber){
    	this.customerNumber = customerNumber;					
	}
	public long getCustomerNumber(){
    	return customerNumber;
	}
	
    public void setCustomerName(String customerName){
    	this.customerName = customerName;					
	}
	public String getCustomerName(){
    	return customerName;
	}
	
    public void setEndDate(Date endDate){
    	this.endDate = endDate;					
	}
	public Date getEndDate() {
		return endDate;
	}
	
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	
    public String getProductCode() {
		return productCode;
	}
    
    public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
    public String getProductDesc() {
		return productDesc;
	}
    
    public void setInvoicedAmount(double invoicedAmount) {
		this.invoicedAmount = invoicedAmount;
	}
	public double getInvoicedAmount() {
		return invoicedAmount;
	}
	
    @Override
    public void setDbFlag(char dbFlag){
		this.dbFlag = dbFlag;
	}
	
    @Override
    public char getDbFlag(){
		return dbFlag;
	}
	
	
	

} // End of DTOContractPurchaseOrderCustomer
