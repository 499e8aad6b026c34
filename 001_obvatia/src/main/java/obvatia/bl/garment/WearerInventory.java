/*
 * Holds one inventory line for a wearer's employment: a product, with its size and finishing
 * method, in a quantity, from an active date. IGarmentMgr.storeWearerInventory stores lists of
 * these, and createWorkOrders makes one work order per line. The active date is transient and is
 * written as a long after the default fields.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.util.ABSDateUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;

/** A product that a wearer of an employment holds, from a date, in a quantity */
public class WearerInventory extends PersistentObject {

	private WearerEmployment wearerEmployment;
	private Product product;
	private ProductSize productSize;
	private FinishingMethod finishingMethod;
	/**
	 * An int that the setter stores unchecked, so zero or negative values pass through as given.
	 */
	private int quantity;
	/**
	 * Left out of default serialization; writeObject and readObject carry it as a long.
	 */
	private transient Date dateActive;

	public WearerInventory() {
		this(-1);
	}

	public WearerInventory(long id) {
		super(id);
	}

	public void fillDefaultValues() {
	}

	public WearerEmployment getWearerEmployment() {
		return wearerEmployment;
	}

	public void setWearerEmployment(WearerEmployment wearerEmployment) {
		this.wearerEmployment = wearerEmployment;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public ProductSize getProductSize() {
		return productSize;
	}

	public void setProductSize(ProductSize productSize) {
		this.productSize = productSize;
	}

	public FinishingMethod getFinishingMethod() {
		return finishingMethod;
	}

	public void setFinishingMethod(FinishingMethod finishingMethod) {
		this.finishingMethod = finishingMethod;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public Date getDateActive() {
		return dateActive;
	}

	public void setDateActive(Date dateActive) {
		this.dateActive = dateActive;
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		// Must be the only and last extra write, matching the single readLong in readObject;
		// adding another transient field means extending both methods in the same order.
		s.writeLong(ABSDateUtils.fromDateToLong(dateActive));
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		dateActive = ABSDateUtils.fromLongToDate(s.readLong());
	}
}
