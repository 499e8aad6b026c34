/*
 * Holds the new wearer's inventory step as plain properties. These are the inventory lines entered
 * so far, and the product, size, finishing method, quantity and active date of the line being
 * entered, along with the lists to pick them from. Nothing here keeps the chosen IDs in step with
 * those lists or adds the finished line to wearerInventoryList.
 */
package obvatia.webportal.model.garment;

import obvatia.bl.garment.WearerInventory;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.webportal.model.AbstractBean;

import java.util.ArrayList;
import java.util.Date;

/** The inventory lines of the new wearer and the line being entered */
public class AddWearerInventoryForm extends AbstractBean {

	private static final long serialVersionUID = 1L;

	/**
	 * A plain int with no constants defined here; it is 0 until set.
	 */
	private int editMode;
	/**
	 * Null until set, unlike the order forms, which create their list at construction.
	 */
	private ArrayList<WearerInventory> wearerInventoryList;
	/**
	 * The three IDs and the quantity are 0 until the page sets them.
	 */
	private long productID;
	private long sizeID;
	private long fmID;
	private int quantity;
	private Date dateActive;
	private ArrayList<Product> products;
	private ArrayList<ProductSize> sizes;
	private ArrayList<FinishingMethod> fms;

	public int getEditMode() {
		return editMode;
	}

	public void setEditMode(int editMode) {
		this.editMode = editMode;
	}

	public ArrayList<WearerInventory> getWearerInventoryList() {
		return wearerInventoryList;
	}

	public void setWearerInventoryList(ArrayList<WearerInventory> wearerInventoryList) {
		this.wearerInventoryList = wearerInventoryList;
	}

	public long getProductID() {
		return productID;
	}

	public void setProductID(long productID) {
		this.productID = productID;
	}

	public long getSizeID() {
		return sizeID;
	}

	public void setSizeID(long sizeID) {
		this.sizeID = sizeID;
	}

	public long getFmID() {
		return fmID;
	}

	public void setFmID(long fmID) {
		this.fmID = fmID;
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

	public ArrayList<Product> getProducts() {
		return products;
	}

	public void setProducts(ArrayList<Product> products) {
		this.products = products;
	}

	public ArrayList<ProductSize> getSizes() {
		return sizes;
	}

	public void setSizes(ArrayList<ProductSize> sizes) {
		this.sizes = sizes;
	}

	public ArrayList<FinishingMethod> getFms() {
		return fms;
	}

	public void setFms(ArrayList<FinishingMethod> fms) {
		this.fms = fms;
	}
}
