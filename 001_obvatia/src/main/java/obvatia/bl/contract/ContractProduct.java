/*
 * Persistent link between a contract and a product, carrying an optional size definition,
 * finishing method, validity dates, a contract DTO, billing method 6 data and several status
 * flags. Every constructor chains into the three-argument one, which can fill defaults. The two
 * dates are java.sql.Date fields marked transient, so custom writeObject and readObject carry them
 * as long values through ABSDateUtils after the default fields, and both methods must keep the
 * same order.
 */
package obvatia.bl.contract;

import obvatia.bl.PersistentObject;
import obvatia.bl.billing.bm6.ContractProductBM6;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.SizeDefinition;
import obvatia.dto.contract.DTOContractForContractProduct;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

public class ContractProduct extends PersistentObject {

	public final static String CONTRACT_ID = "contract_id";
	public final static String CONTRACTPRODUCT_ID = "contractproduct_id";
	
	private Contract contract;
	private Product product;

	private SizeDefinition sizeDefinition;
	private FinishingMethod finishingMethod;

	private transient Date startDate;
	private transient Date endDate;

	private DTOContractForContractProduct dtoContractForContractProduct;

	private boolean released;
	
	private ContractProductBM6 contractProductBM6;
	
	private boolean notDefinedForAllCustomers;
	
	private boolean notUsed;
	
	private boolean brandless;
	
	private boolean existsAvailableCustomers;

	/**
	 * Chains to ContractProduct(-1, true), so a no-argument instance gets id -1 and has its
	 * defaults filled.
	 */
	public ContractProduct() {
		this(-1);
	}

	public ContractProduct(long newID) {
		this(newID, true);
	}

	/**
	 * With fillDefaultValues false the fields keep Java defaults, so brandless is false instead of
	 * the true that fillDefaultValues sets, while references stay null either way.
	 */
	public ContractProduct(long newID, boolean fillDefaultValues) {
		super(newID);
		if (fillDefaultValues) {
			fillDefaultValues();
		}
	}

	/**
	 * Can be called again to reset the object, but notUsed and existsAvailableCustomers are not
	 * touched here, so a reset leaves those two flags as they were.
	 */
	public void fillDefaultValues() {
		contract = null;
		product = null;

		sizeDefinition = null;
		finishingMethod = null;

		startDate = null;
		endDate = null;

		dtoContractForContractProduct = null;
		released = false;
		notDefinedForAllCustomers = false;
		
		brandless = true;
		
		contractProductBM6 = null;
	}

	/**
	 * Writes startDate, then endDate, after defaultWriteObject; readObject reads them back in that
	 * same order, so changing one method alone would misread the stream.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		s.writeLong(ABSDateUtils.fromDateToLong(startDate));
		s.writeLong(ABSDateUtils.fromDateToLong(endDate));
	}

	private void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		// Restores the non-transient fields first, matching the order used in writeObject.
		s.defaultReadObject();
		startDate = ABSDateUtils.fromLongToDate(s.readLong());
		endDate = ABSDateUtils.fromLongToDate(s.readLong());
	}

	public Contract getContract() {
		return contract;
	}

	public void setContract(Contract contractLink) {
		this.contract = contractLink;
	}

	public SizeDefinition getSizeDefinition() {
		return sizeDefinition;
	}

	public void setSizeDefinition(SizeDefinition sizeDefinitionLink) {
		this.sizeDefinition = sizeDefinitionLink;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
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

	public DTOContractForContractProduct getDtoContractForContractProduct() {
		return dtoContractForContractProduct;
	}

	public void setDtoContractForContractProduct(
			DTOContractForContractProduct dtoContractForContractProduct) {
		this.dtoContractForContractProduct = dtoContractForContractProduct;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public boolean isReleased() {
		return released;
	}

	public void setReleased(boolean released) {
		this.released = released;
	}

	public ContractProductBM6 getContractProductBM6() {
		return contractProductBM6;
	}

	/**
	 * Stores the given reference itself, so later changes to that object show through this
	 * contract product.
	 */
	public void setContractProductBM6(ContractProductBM6 contractProductBM6) {
		this.contractProductBM6 = contractProductBM6;
	}

	public boolean isNotDefinedForAllCustomers() {
		return notDefinedForAllCustomers;
	}

	public void setNotDefinedForAllCustomers(boolean notDefinedForAllCustomers) {
		this.notDefinedForAllCustomers = notDefinedForAllCustomers;
	}

	public boolean isNotUsed() {
		return notUsed;
	}

	public void setNotUsed(boolean notUsed) {
		this.notUsed = notUsed;
	}

	public boolean isBrandless() {
		return brandless;
	}

	public void setBrandless(boolean brandless) {
		this.brandless = brandless;
	}

	/**
	 * @return the existsAvailableCustomers
	 */
	public boolean isExistsAvailableCustomers() {
		return existsAvailableCustomers;
	}

	/**
	 * @param existsAvailableCustomers the existsAvailableCustomers to set
	 */
	public void setExistsAvailableCustomers(boolean existsAvailableCustomers) {
		this.existsAvailableCustomers = existsAvailableCustomers;
	}

	
}
