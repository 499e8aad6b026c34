package obvatia.bl.billing;

import obvatia.bl.PersistentObject;
import obvatia.bl.contract.Contract;
import obvatia.bl.customer.Customer;
import obvatia.bl.plant.BusinessUnit;

import java.util.List;

/**
 * This class represents the transfer class for the 
 * Customer specialcharge table. 
 * It extends the Generic Specialcharge class, as it is an entity with relationships:
 * - customer
 * - alterate tax group
 * - all turnover groups
 *
 */
public class CustomerSpecialCharge extends GenericSpecialCharge{

	/**
	 * Link to the customer for which this special charge is defined
	 */
	private Customer customer;
	
	/**
	 * Link to the taxgroup to which the specialcharge should use taxrates
	 * !!!! this is not the Tax Group of the specialcharge !!!!
	 */
	private TaxGroup taxGroup;
	
	/**
	 * Link to the Tax Group of the specialcharge. The Tax Group is chosen based on invoiceline type
	 * service, handling, transport,laundry...
	 */
	private TaxGroup specialChargeTaxGroup;
	
	/**
	 * List of all turnovergroups available for this specialcharge.
	 */
	private List turnoverGroups;
	
	/**
	 * BusinessUnit that is involved in the Contract
	 */
	private BusinessUnit businessUnit;
	
	/**
	 * The Contract that is defining the rule
	 */
	private Contract contract;
	
	/**
	 * Creates a new instance of CustomerSpecialCharge
	 */
	public CustomerSpecialCharge(){
		// Goes through the oid constructor so every new instance gets the same defaults from
		// fillDefaultValues.
		this(-1);
	}
	
	/**
	 * Creates a new instance of CustomerSpecialCharge with OID oid
	 * @param oid The id of the Persistent Object
	 */
	public CustomerSpecialCharge(long oid){
		super(oid);
		fillDefaultValues();
	}
	
	/**
	 * Builds a customer-specific copy of a special charge. The copy takes the source's ID, so both
	 * objects carry the same ID. Fields are copied one by one, so a field added to SpecialCharge
	 * must also be added here. The tax groups, turnover group list, business unit and contract are
	 * not copied and stay null.
	 */
	public CustomerSpecialCharge(long customerID,SpecialCharge speccharge){
		setID(speccharge.getID());
		// Only the customer ID is known here, so the customer is a new object holding just that
		// ID.
		setCustomer(new Customer(customerID));
		setCode(speccharge.getCode());
		setFixedAmount(speccharge.isFixedAmount());
		setFrequency(speccharge.getFrequency());
		setStartDate(speccharge.getStartDate());
		setTurnoverGroup(speccharge.getTurnoverGroup());
		setNewPercentage(speccharge.getNewPercentage());
		setOldPercentage(speccharge.getOldPercentage());
		setNewAmount(speccharge.getNewAmount());
		setOldAmount(speccharge.getOldAmount());
		setMinimumAmount(speccharge.getMinimumAmount());
		setMaximumAmount(speccharge.getMaximumAmount());
		setMinInvoiceAmount(speccharge.getMinInvoiceAmount());
		setMaxInvoiceAmount(speccharge.getMaxInvoiceAmount());
		setEnableBillAssure(speccharge.isEnableBillAssure());
		setSystemUserID(speccharge.getSystemUserID());
		setTimestamp(speccharge.getTimestamp());
	}
	
	/**
	 * Getter for the customer
	 * @return The customer
	 */
	public Customer getCustomer(){
		return customer;
	}
	
	/**
	 * Setter for the customer
	 * @param customer The customer
	 */
	public void setCustomer(Customer customer){
		this.customer=customer;
	}
	
	/**
	 * Sets the taxGroup.
	 * This taxgroup is the tax group to which the specialcharge should use taxrates
	 * It is not the tax group of the specialcharge
	 * @param taxGroup The taxGroup to set
	 */
	public void setTaxGroup(TaxGroup taxGroup) {
		this.taxGroup = taxGroup;
	}
	
	/**
	 * Returns the taxGroup.
	 * This taxgroup is the tax group to which the specialcharge should use taxrates
	 * It is not the tax group of the specialcharge
	 * @return TaxGroup
	 */
	public TaxGroup getTaxGroup() {
		return taxGroup;
	}
	
	public void setAllTurnoverGroups(List turnovers){
		// Stores the caller's list itself, not a copy, so later changes to that list show up here.
		turnoverGroups=turnovers;
	}
	
	public List getAllTurnoverGroups(){
		return turnoverGroups;
	}
	
	public void setSpecialChargeTaxGroup(TaxGroup tg){
		specialChargeTaxGroup=tg;
	}
	
	public TaxGroup getSpecialChargeTaxGroup(){
		return specialChargeTaxGroup;
	}
	
	/**
	 * Resets the four links on top of the inherited defaults. The contract and business unit are
	 * not touched and keep their values.
	 */
	public void fillDefaultValues(){
		super.fillDefaultValues();
		customer=null;
		taxGroup=null;
		turnoverGroups=null;
		specialChargeTaxGroup=null;
	}
	
	/**
	     * Creates a copy of this object. 
	     * @return PersistentObject
	     */
	    public PersistentObject makeCopy(){
	    	return super.makeCopy();
	    }
	    
	    public String toString(){
	        // Prints only the customer's ID rather than the whole customer, or "null" when no
	        // customer is set.
	        return "Customer"+super.toString()+",customer="+(customer==null?"null":String.valueOf(customer.getID()));
	    }

		public Contract getContract() {
			return contract;
		}

		public void setContract(Contract contract) {
			this.contract = contract;
		}

		public BusinessUnit getBusinessUnit() {
			return businessUnit;
		}

		public void setBusinessUnit(BusinessUnit businessUnit) {
			this.businessUnit = businessUnit;
		}

}
