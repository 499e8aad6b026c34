/*
 * Holds one customer's link to a contract on top of the state inherited from Contract. It stores
 * the customer and contract IDs, the customer's own start and end dates, purchase-order data,
 * brand and qm codes with descriptions, an install date and two quantity-control flags. The
 * ID-based constructors reset these fields through fillDefaultValues, and makeCopy extends the
 * superclass copy with this class's fields. The five dates are transient and travel through custom
 * serialization as longs, written and read in one fixed order. isActive judges activity by the
 * inherited end date against the current clock.
 */
package obvatia.bl.contract;

import obvatia.bl.IPOActive;
import obvatia.bl.IPOChild;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ContractCustomer extends Contract implements IPOChild, IPOActive {
    /**
     * Property-name keys; CUSTOMERID, INSTALLDATE, WEARERQTYCONTROL and CPLQTYCONTROL spell this
     * class's field names, and CONTRACT spells the contract field.
     */
    public static final String CONTRACT = "contract";
    public static final String CUSTOMERID = "customerID";
    public static final String STARTDATE = "startDate";
    public static final String ENDDATE = "endDate";
    public static final String INSTALLDATE = "installDate";
    public static final String WEARERQTYCONTROL = "wearerQtyControl";
    public static final String CPLQTYCONTROL = "cplQtyControl";

    private long customerID;
    private long contractID;
    /**
     * Every Date field here is transient, so defaultWriteObject skips it and
     * writeObject/readObject carry it as a long instead.
     */
    private transient Date startDateCustomerContract;
    private transient Date endDateCustomerContract;
    private boolean putPricelistEndDate;
    private int pricelistsInContract;
    private int pricelistsAssignedToCustomer;

    /**
     * Held apart from contractID; setContract and setContractID never update each other, so
     * callers keep the two consistent.
     */
    private Contract contract;

    /**
     * Shown by toString but not reset by fillDefaultValues and not assigned by makeCopy.
     */
    private char dbFlag;

    private String purchaseOrderNumber;
    private int poValue;
    private transient Date poStartDate;
    private transient Date expirationDate; //PO - Expiration date

    private String brandCode;
    private String brandDescription;

    private String qmCode;
    private String qmDescription;

    private transient Date installDate;
    private boolean wearerQtyControl;
    private boolean cplQtyControl;

    public ContractCustomer() {
        // Delegates with ID -1, so the default path also runs fillDefaultValues.
        this(-1);
    }

    public ContractCustomer(long newID) {
        super(newID);
        fillDefaultValues();
    }

    public ContractCustomer(Customer customer) {
        // Unlike the other constructors this one skips fillDefaultValues and relies on the
        // superclass no-argument constructor; the fields keep Java defaults of 0, null and false,
        // which match what fillDefaultValues would set.
        setCustomer(customer);
    }

    public void setStartDateCustomerContract(Date startDate) {
        this.startDateCustomerContract = startDate;
    }

    public Date getStartDateCustomerContract() {
        return startDateCustomerContract;
    }

    public void setEndDateCustomerContract(Date endDateCustomerContract) {
        this.endDateCustomerContract = endDateCustomerContract;
    }

    public Date getEndDateCustomerContract() {
        return endDateCustomerContract;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setContractID(long contractID) {
        this.contractID = contractID;
    }

    public long getContractID() {
        return contractID;
    }

    public void setPutPricelistEndDate(boolean putPricelistEndDate) {
        this.putPricelistEndDate = putPricelistEndDate;
    }

    public boolean getPutPricelistEndDate() {
        return putPricelistEndDate;
    }

    public int getPricelistsInContract() {
        return pricelistsInContract;
    }

    public void setPricelistsInContract(int pricelistsInContact) {
        pricelistsInContract = pricelistsInContact;
    }

    public int getPricelistsAssignedToCustomer() {
        return pricelistsAssignedToCustomer;
    }

    /**
     * The method name carries a trailing "t" as it stands; callers must use this exact spelling.
     */
    public void setPricelistsAssignedToCustomert(
        int pricelistsAssignedToCustomer) {
        this.pricelistsAssignedToCustomer = pricelistsAssignedToCustomer;
    }

    /**
     * Resets the customer-link fields to zero, null or false; contractID, contract and dbFlag are
     * left untouched.
     */
    public void fillDefaultValues() {
        customerID = 0;
        startDateCustomerContract = null;
        endDateCustomerContract = null;
        putPricelistEndDate = false;
        pricelistsAssignedToCustomer = 0;
        pricelistsInContract = 0;

        purchaseOrderNumber = null;
        poValue = 0;
        poStartDate = null;
        expirationDate = null;

        brandCode = null;
        brandDescription = null;

        qmCode = null;
        qmDescription = null;

        installDate = null;
        wearerQtyControl = false;
        cplQtyControl = false;
    }

    public PersistentObject makeCopy() {
        // The cast depends on the superclass makeCopy returning an instance of this runtime class.
        // Only the fields assigned below are set here, and they are copied by reference, so copy
        // and original share the same Date and String objects.
        ContractCustomer contractCustomer = (ContractCustomer) super.makeCopy();

        contractCustomer.customerID = customerID;
        contractCustomer.contractID = contractID;
        contractCustomer.startDateCustomerContract = startDateCustomerContract;
        contractCustomer.endDateCustomerContract = endDateCustomerContract;
        contractCustomer.purchaseOrderNumber = purchaseOrderNumber;
        contractCustomer.poValue = poValue;
        contractCustomer.poStartDate = poStartDate;
        contractCustomer.expirationDate = expirationDate;
        contractCustomer.putPricelistEndDate = putPricelistEndDate;
        contractCustomer.pricelistsInContract = pricelistsInContract;
        contractCustomer.pricelistsAssignedToCustomer = pricelistsAssignedToCustomer;
        contractCustomer.installDate = installDate;

        return contractCustomer;
    }

    public String toString() {
        return "CC: ID=" + getID() + ",custID=" + customerID + ",contractID=" +
        contractID + " startDateCC " + startDateCustomerContract +
        " endDateCC " + endDateCustomerContract + " dbFlag " + dbFlag;
    }

    public char getDbFlag() {
        return dbFlag;
    }

    public void setDbFlag(char dbFlag) {
        this.dbFlag = dbFlag;
    }

    /**
     * After the non-transient fields, five dates follow as longs in a fixed order: customer start,
     * customer end, PO start, expiration, install.
     */
    private synchronized void writeObject(ObjectOutputStream s)
        throws IOException {
        s.defaultWriteObject();
        s.writeLong(ABSDateUtils.fromDateToLong(startDateCustomerContract));
        s.writeLong(ABSDateUtils.fromDateToLong(endDateCustomerContract));
        s.writeLong(ABSDateUtils.fromDateToLong(poStartDate));
        s.writeLong(ABSDateUtils.fromDateToLong(expirationDate));
        s.writeLong(ABSDateUtils.fromDateToLong(installDate));
    }

    private void readObject(ObjectInputStream s)
        throws IOException, ClassNotFoundException {
        // Must run first so the stream is positioned at the five longs that writeObject appended
        // after the default fields.
        s.defaultReadObject();
        // The reads mirror the write order exactly; swapping any pair would silently load dates
        // into the wrong fields, since all five are plain longs.
        startDateCustomerContract = ABSDateUtils.fromLongToDate(s.readLong());
        endDateCustomerContract = ABSDateUtils.fromLongToDate(s.readLong());
        poStartDate = ABSDateUtils.fromLongToDate(s.readLong());
        expirationDate = ABSDateUtils.fromLongToDate(s.readLong());
        installDate = ABSDateUtils.fromLongToDate(s.readLong());
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPOValue(int poValue) {
        this.poValue = poValue;
    }

    public int getPOValue() {
        return poValue;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Contract getContract() {
        return contract;
    }

    public void setPOStartDate(Date poStartDate) {
        this.poStartDate = poStartDate;
    }

    public Date getPOStartDate() {
        return poStartDate;
    }

    /**
     * Uses the inherited getEndDate, not endDateCustomerContract.
     */
    public boolean isActive() {
        // True only when the end date is non-null and strictly later than the current instant in
        // milliseconds; for example an end date of tomorrow gives true, while yesterday, exactly
        // now or null gives false.
        if ((getEndDate() != null)
            &&
                (getEndDate()
                     .compareTo(new java.sql.Date(System.currentTimeMillis())) > 0)) {
            return true;
        } else {
            return false;
        }
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandDescription() {
        return brandDescription;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getQmCode() {
        return qmCode;
    }

    public void setQmCode(String qmCode) {
        this.qmCode = qmCode;
    }

    public String getQmDescription() {
        return qmDescription;
    }

    public void setQmDescription(String qmDescription) {
        this.qmDescription = qmDescription;
    }

    public void setBrandDescription(String brandDescription) {
        this.brandDescription = brandDescription;
    }

    public Date getInstallDate() {
        return installDate;
    }

    public void setInstallDate(Date installDate) {
        this.installDate = installDate;
    }

    public boolean isWearerQtyControl() {
        return wearerQtyControl;
    }

    public void setWearerQtyControl(boolean wearerQtyControl) {
        this.wearerQtyControl = wearerQtyControl;
    }

    public boolean isCplQtyControl() {
        return cplQtyControl;
    }

    public void setCplQtyControl(boolean cplQtyControl) {
        this.cplQtyControl = cplQtyControl;
    }
}
