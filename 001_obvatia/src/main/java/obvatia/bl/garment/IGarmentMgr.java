package obvatia.bl.garment;

import obvatia.bl.IGenericManager;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.dto.scan.UniqueItemWeb;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.SelectionCriteria;

import java.sql.Date;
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

	ArrayList<DeliveryPoint> getDeliveryPoints(long customerID) throws ServerArchipelException;

	/** Store the new wearer with its employment; the wearer as stored, numbered by the server */
	Wearer createWearer(Wearer wearer, WearerEmployment wearerEmployment) throws ServerArchipelException;

	/** Store the inventory lines of a wearer's employment; the lines as stored */
	ArrayList<WearerInventory> storeWearerInventory(ArrayList<WearerInventory> wearerInventory) throws ServerArchipelException;

	ArrayList<ReasonCode> getReasonCodes() throws ServerArchipelException;

	/** Create a work order for each inventory line, with the reason and the needed date; the orders as stored */
	ArrayList<WorkOrder> createWorkOrders(ArrayList<WearerInventory> wearerInventory, long reasonCodeID, Date neededDate,
			WEBUser webUser) throws ServerArchipelException;

	/** The wearer with the employments */
	Wearer getWearer(long wearerID) throws ServerArchipelException;

	ArrayList<UniqueItemWeb> getGarmentsOfWearer(long wearerID) throws ServerArchipelException;

	/** The customer's budgets of a period kind (see Budget2) and year; of one period and budget unit, or of all where 0 */
	ArrayList<Budget2> getBudgets(long customerID, int periodKind, int year, int periodNumber, long budgetUnitID)
			throws ServerArchipelException;
}
