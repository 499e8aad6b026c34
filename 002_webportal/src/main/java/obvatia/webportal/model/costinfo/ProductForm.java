/*
 * View-scoped bean behind a cascading product, size and finishing-method picker for a given
 * allocation date. Each level's list and selected ID depend on the level above: initProductDetails
 * reloads all three, initSize keeps the product and reloads sizes and methods, and initFM reloads
 * only the methods. Each of these methods reads the app-server proxy from a servlet context
 * attribute and the web user and customer from the session. It then queries the garment manager
 * with the customer, the user's language and the allocation date, and selects the first entry at
 * each level. An ID of -1 means nothing is selected.
 */
package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.AllocationTransaction;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.exceptions.ServerArchipelException;
import obvatia.proxy.ProxyAppServer;
import obvatia.util.ABSDateUtils;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.Logger;

import java.util.ArrayList;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Named;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

@Named
@ViewScoped
@SuppressWarnings("serial")
public class ProductForm extends GenericForm<AllocationTransaction>{
	private Date allocationDate;
	/**
	 * Selected IDs for the three levels; -1 means no selection, set whenever the matching list
	 * comes back empty or null.
	 */
	private long productID;
	private long sizeID;
	private long fmID;
	private ArrayList<Product> products;
	private ArrayList<ProductSize> sizes;
	private ArrayList<FinishingMethod> fms;
	/**
	 * Passed unchanged to getAllActiveProducts when the product list is rebuilt.
	 */
	private ArrayList<Long> productIDs;
	private String productDesc;
	private String sizeDesc;
	private String fmDesc;
	/**
	 * Starts empty in init and is changed only through its setter.
	 */
	private ArrayList<AllocationTransaction> atList;
	
	
	/**
	 * Runs once when the view-scoped bean is created; the date defaults to now, the IDs start at
	 * -1 and the lists start empty, while the three description strings stay null.
	 */
	@PostConstruct
	public void init(){
		allocationDate=new Date(System.currentTimeMillis());
		productID=-1;
		sizeID=-1;
		fmID=-1;
		products=new ArrayList<Product>();
		sizes=new ArrayList<ProductSize>();
		fms=new ArrayList<FinishingMethod>();
		productIDs=new ArrayList<Long>();
		atList=new ArrayList<AllocationTransaction>();
	}
	
	
	/**
	 * Rebuilds the whole cascade: for example, if the products come back as [7, 9] and product 7
	 * has no sizes, the result is productID 7, sizeID -1, an empty method list and fmID -1.
	 */
	public void initProductDetails(){
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ExternalContext externalContext = facesContext.getExternalContext();
		HttpServletRequest httpServletRequest = (HttpServletRequest) externalContext.getRequest();
		HttpSession ses = httpServletRequest.getSession();
		ServletContext servletContext = (ServletContext)externalContext.getContext();
		ProxyAppServer proxyAppServer = (ProxyAppServer)servletContext.getAttribute("KEY_PROXYAPPSERVER");
		
		WEBUser webUser=(WEBUser)ses.getAttribute("webuser");
		Customer customer=(Customer)ses.getAttribute("customer");
		// Converted once so that every lookup in this call passes the same date value to
		// fromDateToLong.
		java.sql.Date date= new java.sql.Date(allocationDate.getTime());
		// Cleared before the lookups so that a thrown ServerArchipelException leaves empty lists
		// and -1 IDs instead of the previous selection.
		products=new ArrayList<Product>();
		productID=-1;
		sizes=new ArrayList<ProductSize>();
		sizeID=-1;
		fms=new ArrayList<FinishingMethod>();
		fmID=-1;

		// Exceptions are only logged; processing continues with the empty list.
		try {
			products=proxyAppServer.getGarmentMgr().getAllActiveProducts(customer.getID(), webUser.getLanguage().getID(),ABSDateUtils.fromDateToLong(date) , productIDs);
		} catch (ServerArchipelException e1) {
			Logger.log("",e1);
		}
		// A null result is kept as null in products but still leaves productID at -1.
		if(products!=null && !products.isEmpty()){
			productID=products.get(0).getID();
			try {
				// Sizes are loaded for the first product, matching the productID chosen just
				// above.
				sizes=proxyAppServer.getGarmentMgr().getAllSizesForProduct(customer.getID(),products.get(0).getID(), webUser.getLanguage().getID(),ABSDateUtils.fromDateToLong(date));
			} catch (ServerArchipelException e1) {
				Logger.log("",e1);
			}
			if(sizes!=null && !sizes.isEmpty()){
				sizeID=sizes.get(0).getID();
				try {
					fms=proxyAppServer.getGarmentMgr().getAllFMsForProduct(customer.getID(), products.get(0).getID(), sizes.get(0).getID(), webUser.getLanguage().getID(), ABSDateUtils.fromDateToLong(date));
				} catch (ServerArchipelException e1) {
					Logger.log("",e1);
				}
				if(fms!=null && !fms.isEmpty()){
					fmID=fms.get(0).getID();
				}
				else
					fmID=-1;
			}
			else
				sizeID=-1;
		}
	}
	
	/**
	 * Used when the product changes: productID is read as it stands, and sizes and finishing
	 * methods are reloaded with the first of each selected.
	 */
	public void initSize(){
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ExternalContext externalContext = facesContext.getExternalContext();
		HttpServletRequest httpServletRequest = (HttpServletRequest) externalContext.getRequest();
		HttpSession ses = httpServletRequest.getSession();
		ServletContext servletContext = (ServletContext)externalContext.getContext();
		ProxyAppServer proxyAppServer = (ProxyAppServer)servletContext.getAttribute("KEY_PROXYAPPSERVER");
		
		WEBUser webUser=(WEBUser)ses.getAttribute("webuser");
		Customer customer=(Customer)ses.getAttribute("customer");
		java.sql.Date date= new java.sql.Date(allocationDate.getTime());
		// Size and method state is cleared first, so a failed lookup leaves both empty with IDs of
		// -1.
		sizes=new ArrayList<ProductSize>();
		sizeID=-1;
		fms=new ArrayList<FinishingMethod>();
		fmID=-1;
		
		try {
			sizes=proxyAppServer.getGarmentMgr().getAllSizesForProduct(customer.getID(), productID, webUser.getLanguage().getID(),ABSDateUtils.fromDateToLong(date));
		} catch (ServerArchipelException e1) {
			Logger.log("",e1);
		}
		// Finishing methods are looked up only when a size exists; otherwise fms stays empty and
		// fmID stays -1.
		if(sizes!=null && !sizes.isEmpty()){
			sizeID=sizes.get(0).getID();
			
			try {
				fms=proxyAppServer.getGarmentMgr().getAllFMsForProduct(customer.getID(), productID, sizeID, webUser.getLanguage().getID(), ABSDateUtils.fromDateToLong(date));
			} catch (ServerArchipelException e1) {
				Logger.log("",e1);
			}
			if(fms!=null && !fms.isEmpty()){
				fmID=fms.get(0).getID();
			}
			else
				fmID=-1;
		}
	}
	
	/**
	 * Used when the size changes: productID and sizeID are read as they stand, and only the method
	 * list and fmID are replaced.
	 */
	public void initFM(){
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ExternalContext externalContext = facesContext.getExternalContext();
		HttpServletRequest httpServletRequest = (HttpServletRequest) externalContext.getRequest();
		HttpSession ses = httpServletRequest.getSession();
		ServletContext servletContext = (ServletContext)externalContext.getContext();
		ProxyAppServer proxyAppServer = (ProxyAppServer)servletContext.getAttribute("KEY_PROXYAPPSERVER");
		
		WEBUser webUser=(WEBUser)ses.getAttribute("webuser");
		Customer customer=(Customer)ses.getAttribute("customer");
		java.sql.Date date= new java.sql.Date(allocationDate.getTime());
		// Cleared before the lookup so that a thrown exception leaves the list empty, and the
		// branch below then sets fmID to -1.
		fms=new ArrayList<FinishingMethod>();
		
		
		try {
			fms=proxyAppServer.getGarmentMgr().getAllFMsForProduct(customer.getID(), productID, sizeID, webUser.getLanguage().getID(), ABSDateUtils.fromDateToLong(date));
		} catch (ServerArchipelException e1) {
			Logger.log("",e1);
		}
		// fmID is set on both branches, so it is always consistent with the list just loaded.
		if(fms!=null && !fms.isEmpty())
			fmID=fms.get(0).getID();
		else
			fmID=-1;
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


	public Date getAllocationDate() {
		return allocationDate;
	}


	public void setAllocationDate(Date allocationDate) {
		this.allocationDate = allocationDate;
	}


	public ArrayList<Long> getProductIDs() {
		return productIDs;
	}


	public void setProductIDs(ArrayList<Long> productIDs) {
		this.productIDs = productIDs;
	}


	public String getProductDesc() {
		return productDesc;
	}


	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}


	public String getSizeDesc() {
		return sizeDesc;
	}


	public void setSizeDesc(String sizeDesc) {
		this.sizeDesc = sizeDesc;
	}


	public String getFmDesc() {
		return fmDesc;
	}


	public void setFmDesc(String fmDesc) {
		this.fmDesc = fmDesc;
	}


	public ArrayList<AllocationTransaction> getAtList() {
		return atList;
	}


	public void setAtList(ArrayList<AllocationTransaction> atList) {
		this.atList = atList;
	}

	/**
	 * Empty because this dialog builds no search model.
	 */
	@Override
	public void initSearchModel() {
}
	/**
	 * The export file name and title are the same fixed, untranslated string.
	 */
	@Override
	public String getExportFilename(){
		return "AllocationTransactionDialog";
	}

	@Override
	public String getExportTitle(){
		return "AllocationTransactionDialog";
	}
	
}
