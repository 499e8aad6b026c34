package obvatia.bl.garment;

import obvatia.bl.IGenericManager;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.util.ArrayList;

/** The server's garment manager: work orders, wearers and products as the web portal uses them */
public interface IGarmentMgr extends IGenericManager {

	/** The customer's work orders that meet the criteria; with countOnly a list whose element 0 is their Integer count */
	ArrayList<?> getCollectionForWeb(SelectionCriteria sc, long languageID, boolean countOnly, long customerID,
			long webUserID) throws ServerArchipelException;

	void approveWorkOrderBySupervisorFromWeb(ArrayList<WorkOrder> workOrders, WEBUser webUser) throws ServerArchipelException;

	void cancelWorkOrdersWEB(ArrayList<WorkOrder> workOrders, long webUserID) throws ServerArchipelException;

	WorkOrder getWorkOrder(long workOrderID) throws ServerArchipelException;

	ArrayList<Product> getAllActiveProducts(long customerID, long languageID, long date, ArrayList<Long> productIDs)
			throws ServerArchipelException;

	ArrayList<ProductSize> getAllSizesForProduct(long customerID, long productID, long languageID, long date)
			throws ServerArchipelException;

	ArrayList<FinishingMethod> getAllFMsForProduct(long customerID, long productID, long sizeID, long languageID, long date)
			throws ServerArchipelException;
}
