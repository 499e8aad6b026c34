package obvatia.bl.billing;

import obvatia.bl.IPOChild;
import obvatia.bl.IPOCodeMLDescription;
import obvatia.bl.PersistentObject;
import obvatia.bl.PersistentObjectDesc;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents the transfer class for the 
 * invoice line type table. 
 * It stores all information that is related to the code and description
 * of an invoice line type.
 * As a type is not referenced using a real table relation, the type is stored 
 * as data in the class.
 */
public class InvoiceLineSubType extends PersistentObjectDesc implements IPOCodeMLDescription,IPOChild{
    
   /**
     * The special invoice line TYPE class name
     */
    public static final String INVOICELINETYPE = "INVOICELINETYPE";
    
    /**
     * The number of subtypes assigned to INVOICELINETYPE 10 (repair)
     */
    public static final int NO_OF_SUBTYPES_REPAIR = 10;
    
    /**
     * The number of subtypes assigned to INVOICELINETYPE 6 (service costs)
     */
    public static final int NO_OF_SUBTYPES_SERVICECOSTS = 6;
    
    /**
     * The number of subtypes assigned to INVOICELINETYPE 9 (loss)
     */
    public static final int NO_OF_SUBTYPES_LOSS = 9;
    
    /**
     * constants for all possible numbers for subtypes
     */
    // General Sales Order Credit
    
    /**
     * Full credit.
     */
    public static final int SUBTYPE_FULL_CREDIT = 0;
    
    /**
     * Credit excess amount.
     */
    public static final int SUBTYPE_CREDIT_EXCESS_AMOUNT = 1;
    
    // General Sales Order Debit
    
    /**
     * Full debit to customer.
     */
    public static final int SUBTYPE_FULL_DEBIT_TO_CUSTOMER = 2;
    
    /**
     * Over amount.
     */
    public static final int SUBTYPE_DEBIT_OVER_AMOUNT = 3;
    
    /**
     * General Sales Order Discount
     */
    public static final int SUBTYPE_GENERAL_SALES_ORDER_DISCOUNT = 5;
    
    /**
     * Postage Transport Costs
     */
    public static final int SUBTYPE_POSTAGE_TRANSPORT_COSTS = 2;
    
    /**
     * Direct Sales Handling Charge
     */
    public static final int SUBTYPE_DIRECT_SALES_HANDLING_CHARGE = 3;
    
    //  Special charge
    public static final int WASH_COG = 15;
    /**
     * A subtype number is unique only within its invoice line type. The value 0 is shared by
     * WASH_LOG, SUBTYPE_FULL_CREDIT and SUBTYPE_BUDGET, so comparing subtypes without also
     * checking the type can match the wrong line.
     */
    public static final int WASH_LOG = 0;
    public static final int WASH_NO_DELIVERY = 41;
    public static final int WASH_NO_DELIVERY_COG = 46;
    public static final int WASH_SPECIFIED_BY_WEARER = 1;
    /**
     * The value 39 is also LOSSCHARGEGARMENTS_DECREASEMAXINVENTORY. Tell the two apart by invoice
     * line type.
     */
    public static final int WASH_BASED_ON_SOILED_REGISTERED_ITEMS = 39;

    //subtypes for invoice lines of type 9 (INVOICELINETYPE.LOSS)
    public final static int LOSSCHARGEGARMENTS_QUIT_PLPC = 33;//outstanding rags for an article causes a charge of a replacement
    /**
     * The value 33 is also SUBTYPE_MATERIAL_LOSS_PROTECTION. The value alone does not identify the
     * subtype.
     */
    public final static int LOSSCHARGEGARMENTS_QUIT_WEARERINVENTORY = 34;//a lossweight is registered for a quit
    public final static int LOSSCHARGEGARMENTS_QUIT_WEARER = 35;//outstanding rags causes the assignment charge to be a replacement charge
    public final static int LOSSCHARGEGARMENTS_REPLACEMENT = 36;//a rag has been returned unwashable, causing a replacement to take place
    public final static int LOSSCHARGEGARMENTS_DECREASEMAXINVENTORY = 39;//a rag has been returned unwashable, causing the max inventory to be decreased
    /**
     * The value 40 is also SUBTYPE_EXCHANGE_CHARGE.
     */
    public final static int LOSSCHARGEGARMENTS_REPLACEMENT_NORAG = 40;//a maxinventory is recorded for the unwashable article, but no kardex if kept
    
    //invoice line subtypes for the special charges
    public final static int SUBTYPE_BUDGET = 0;
    
    /**
     * The number of subtypes for INVOICELINETYPE special charge Budget 
     */
    public final static int NO_OF_SUBTYPES_BUDGET = 1;
    
    /**
     * The invoice line subtype for material maintenance protection.
     *
     **/
    public static final int SUBTYPE_MATERIAL_MAINTENANCE_PROTECTION = 26;
    
    /**
     * The invoice line subtype for garment maintenance protection.
     *
     **/
    public static final int SUBTYPE_GARMENT_MAINTENANCE_PROTECTION = 27;
    
    /**
     * The invoice line subtype for garment setup protection.
     *
     **/
    public static final int SUBTYPE_GARMENT_SETUP_PROTECTION = 28;
    
    /**
     * The invoice line subtype for garment loss protection.
     *
     **/
    public static final int SUBTYPE_GARMENT_LOSS_PROTECTION = 29;
    
    /**
     * The invoice line subtype for garment repair protection.
     *
     **/
    public static final int SUBTYPE_GARMENT_REPAIR_PROTECTION = 30;
    
    /**
     * The invoice line subtype for merchandise buy out protection.
     *
     **/
    public static final int SUBTYPE_MERCHANDISE_BUYOUT_PROTECTION = 31;
    
    /**
     * Same number as SUBTYPE_MERCHANDISE_BUYOUT_PROTECTION, so a line with subtype 31 matches both
     * names.
     */
    public static final int SUBTYPE_MERCHANDISE_BUYOUT_CHARGE = 31;
    
    /**
     * The invoice line subtype for Garment Emblem protection.
     *
     **/
    public static final int SUBTYPE_INSURANCE_GARMENT_EMBLEM_PROTECTION = 32;
    
    /**
     * The invoice line subtype for Material Loss protection.
     *
     **/
    public static final int SUBTYPE_MATERIAL_LOSS_PROTECTION = 33;
    
    /**
     * The invoice line subtype for Exchange.
     *
     **/
    public static final int SUBTYPE_EXCHANGE_CHARGE = 40;

    /**
     * The invoice line subtype for prep charges (e.g. embroidery)
     *
     **/
    public static final int SUBTYPE_PREP_CHARGES = 9;

    /**
     * The invoice line subtype for emblem charges
     *
     **/
    public static final int SUBTYPE_EMBLEM_CHARGES = 10;

    /**
     * The invoice line subtype for label charges
     *
     **/
    public static final int SUBTYPE_LABEL_CHARGES = 11;
        
    /**
     * The invoice line subtype for Restocking Fee
     *
     **/
    public static final int SUBTYPE_RESTOCKING_FEE = 12;
    
  
    /**
     * The invoice line subtype for COG Code Label charges
     *
     **/
    public static final int SUBTYPE_COG_CODE_LABEL = 38;
    
    /**
     * The invoice line subtype for Loss credit
     *
     **/
    public static final int SUBTYPE_LOSS_CREDIT = 16; 
    
    /**
     * Holds the code returned by getCode and set by setCode.
     */
    String factorydescription;
    /**
     * fillDefaultValues does not reset this, so it starts at 0 unless set.
     */
    long subtype;
    private char dbFlag;
    private TurnoverGroup turnoverGroup;
    private TaxGroup taxGroup;
    private InvoiceLineType invoiceLineType;
    
    /**
     * Creates a new instance of InvoiceLineSubType
     */
    public InvoiceLineSubType(){
	// Goes through the oid constructor so the defaults are always applied.
	this(-1);
    }
    
    /**
     * Creates a new instance of InvoiceLineSubType with OID oid
     * @param oid The id of the Persistent Object
     */
    public InvoiceLineSubType(long oid){
	super(oid);
	fillDefaultValues();
    }
    
  /**
     * Set the value for all decriptions (clear the old ones)
     * @param descriptions all descriptions
     */
    public void setAllDescriptions(Collection descriptions){
        // If the collection is already an ArrayList, it is kept by reference and the caller's
        // later changes show through. Any other collection is copied into a new list of the same
        // size. A null argument casts without an exception and leaves the descriptions null.
        try{
            descriptionObject=(ArrayList)descriptions;
        }catch(ClassCastException cce){
            descriptionObject=new ArrayList(descriptions.size());
            descriptionObject.addAll(descriptions);
        }
        
    }
    
    public void fillDefaultValues(){
        // The code and flag default to a single space, not null, so getCode and getDbFlag return a
        // value before anything is set.
        factorydescription=" ";
        dbFlag=' ';
        turnoverGroup=null;
        taxGroup=null;
        invoiceLineType=null;
    }
    
    /**
     * Creates a copy of this object.
     * @return PersistentObject
     */
    public PersistentObject makeCopy(){
        return super.makeCopy();
    }
    
    public String toString(){
        // Prints only the ID, code and flag. The subtype and the linked groups and type are left
        // out.
        return "InvoiceLineSubType: ID="+getID()
        + ",factorydescription="	+ factorydescription
        + ",dbFlag="+dbFlag;
    }
    
    public ArrayList getAllDescription(){
        // Returns the internal list itself. Changes made by the caller change this object's
        // descriptions.
        return descriptionObject;
    }
    
    public void setSubtype(long subtype) {
        this.subtype = subtype;
    }
    
    public long getSubtype() {
        return subtype;
    }
    
    public String getCode(){
        return factorydescription;
    }
    
    public void setCode(String code){
        factorydescription=code;
    }
    
    public void setDbFlag(char newDbFlag) {
        dbFlag =newDbFlag;
    }
    
    public char getDbFlag() {
        return dbFlag;
    }
    
    
    /**
     * Getter for the TurnoverGroup
     * @return The TurnoverGroup related to this invoice line subtype
     */
    public TurnoverGroup getTurnoverGroup() {
        return turnoverGroup;
    }
    
    /**
     * Setter for the TurnoverGroup
     * @param turnoverGroup The TurnoverGroup to relate to this invoice line subtype
     */
    public void setTurnoverGroup(TurnoverGroup turnoverGroup) {
        this.turnoverGroup = turnoverGroup;
    }
    
	/**
	 * @param taxGroup The taxGroup to set.
	 **/
	public void setTaxGroup(TaxGroup taxGroup)
	{
		this.taxGroup = taxGroup;
	}

    /**
     * @return Returns the taxGroup.
     **/
    public TaxGroup getTaxGroup() {
    	return taxGroup;
    }

	public void setInvoiceLineType(InvoiceLineType invoiceLineType)
	{
		this.invoiceLineType = invoiceLineType;
	}

    /**
     * @return Returns the invoiceLineType.
     **/
    public InvoiceLineType getInvoiceLineType()
	{
		return invoiceLineType;
	}
}
