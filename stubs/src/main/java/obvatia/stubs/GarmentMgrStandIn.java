package obvatia.stubs;

import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.garment.Budget2;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.FinishingMethod;
import obvatia.bl.product.Product;
import obvatia.bl.product.ProductSize;
import obvatia.dto.scan.UniqueItemWeb;
import obvatia.exceptions.ServerArchipelException;
import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Stand-in for the application server's IGarmentMgr: work orders, wearers and products */
public class GarmentMgrStandIn {

	private static final Map<String, Function<WorkOrder, Object>> WORK_ORDER_ATTRIBUTES = Map.ofEntries(
			Map.entry("workOrderNumber", WorkOrder::getWorkOrderNumber),
			Map.entry("wearerNumber", wo -> wo.getWearerEmployment().getWearer().getWearerNumber()),
			Map.entry("searchName", wo -> wo.getWearerEmployment().getWearer().getSearchName()),
			Map.entry("customerEmployeeNumber", wo -> wo.getWearerEmployment().getCustomerEmployeeNumber()),
			Map.entry("referenceNumber", WorkOrder::getReferenceNumber),
			Map.entry("entryDate", WorkOrder::getEntryDate),
			Map.entry("neededDate", WorkOrder::getNeededDate),
			Map.entry("webSearchProduct", wo -> wo.getProduct() == null ? null : wo.getProduct().getCode()),
			Map.entry("webSearchCustomerNumber", wo -> wo.getWearerEmployment().getCustomer().getCustomerNumber()),
			Map.entry("webSearchCustomerSearchName", wo -> wo.getWearerEmployment().getCustomer().getSearchName()),
			Map.entry("webSearchCreatingWebUser", WorkOrder::getCreatingWebUser),
			Map.entry("approved", WorkOrder::isApproved),
			Map.entry("status", WorkOrder::getStatus));

	private final StandInData data;
	private final WebPortalMgrStandIn webPortalMgr;

	public GarmentMgrStandIn(StandInData data, WebPortalMgrStandIn webPortalMgr) {
		this.data = data;
		this.webPortalMgr = webPortalMgr;
	}

	public ArrayList<Object> getCollectionForWeb(SelectionCriteria sc, long languageID, boolean countOnly, long customerID,
			long webUserID) {
		List<WorkOrder> found = data.workOrders.stream()
				.filter(wo -> wo.getWearerEmployment().getCustomer().getID() == customerID
						&& Conditions.meets(wo, sc, WORK_ORDER_ATTRIBUTES))
				.collect(Collectors.toList());
		return countOnly ? new ArrayList<Object>(List.of(found.size()))
				: found.stream().map(GarmentMgrStandIn::copy).collect(Collectors.toCollection(ArrayList::new));
	}

	/** A copy of the record that shares no object with any other, as a row read anew from the database */
	private static Object copy(Serializable record) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(record);
			}
			return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public void approveWorkOrderBySupervisorFromWeb(ArrayList<WorkOrder> workOrders, WEBUser webUser) throws ServerArchipelException {
		for (WorkOrder workOrder : workOrders) {
			getWorkOrder(workOrder.getID()).setApproved(true);
			webPortalMgr.recordAction("web user " + webUser.getID() + " approved work order " + workOrder.getWorkOrderNumber());
		}
	}

	public void cancelWorkOrdersWEB(ArrayList<WorkOrder> workOrders, long webUserID) throws ServerArchipelException {
		for (WorkOrder workOrder : workOrders) {
			getWorkOrder(workOrder.getID()).setStatus(WorkOrder.STATUS_CANCELLED);
			webPortalMgr.recordAction("web user " + webUserID + " cancelled work order " + workOrder.getWorkOrderNumber());
		}
	}

	public WorkOrder getWorkOrder(long workOrderID) throws ServerArchipelException {
		return data.workOrders.stream().filter(wo -> wo.getID() == workOrderID).findFirst()
				.orElseThrow(() -> new ServerArchipelException("Work order " + workOrderID + " does not exist"));
	}

	private static boolean covers(Date startDate, Date endDate, Date date) {
		return ABSDateUtils.compareSQLDates(startDate, date) <= 0 && (endDate == null || ABSDateUtils.compareSQLDates(date, endDate) <= 0);
	}

	private Stream<Product> customerProducts(long customerID, Date date) {
		List<Long> productIDs = data.productsPerCustomer.getOrDefault(customerID, Collections.emptyList());
		return data.products.stream().filter(p -> productIDs.contains(p.getID()) && covers(p.getStartDate(), p.getEndDate(), date));
	}

	private Stream<ProductSize> sizes(long customerID, long productID, Date date) {
		return customerProducts(customerID, date).filter(p -> p.getID() == productID)
				.flatMap(p -> p.getSizes().stream()).filter(s -> covers(s.getStartDate(), s.getEndDate(), date));
	}

	public ArrayList<Product> getAllActiveProducts(long customerID, long languageID, long date, ArrayList<Long> productIDs) {
		return customerProducts(customerID, ABSDateUtils.fromLongToDate(date))
				.filter(p -> productIDs == null || productIDs.isEmpty() || productIDs.contains(p.getID()))
				.collect(Collectors.toCollection(ArrayList::new));
	}

	public ArrayList<ProductSize> getAllSizesForProduct(long customerID, long productID, long languageID, long date) {
		return sizes(customerID, productID, ABSDateUtils.fromLongToDate(date)).collect(Collectors.toCollection(ArrayList::new));
	}

	public ArrayList<FinishingMethod> getAllFMsForProduct(long customerID, long productID, long sizeID, long languageID, long date) {
		return sizes(customerID, productID, ABSDateUtils.fromLongToDate(date)).filter(s -> s.getID() == sizeID)
				.flatMap(s -> s.getFinishingMethods().stream()).collect(Collectors.toCollection(ArrayList::new));
	}

	public ArrayList<DeliveryPoint> getDeliveryPoints(long customerID) {
		return data.deliveryPoints.stream().filter(dp -> dp.getCustomer().getID() == customerID)
				.collect(Collectors.toCollection(ArrayList::new));
	}

	public Wearer createWearer(Wearer wearer, WearerEmployment wearerEmployment) {
		wearer.setID(StandInData.nextID(data.wearers));
		wearer.setWearerNumber(data.wearers.stream().mapToLong(Wearer::getWearerNumber).max().orElse(0) + 1);
		if (wearer.getSearchName() == null) {
			wearer.setSearchName(wearer.getName().toUpperCase());
		}
		wearerEmployment.setID(StandInData.nextID(data.wearers.stream().flatMap(w -> w.getWearerEmployments().stream())
				.collect(Collectors.toList())));
		wearerEmployment.setWearer(wearer);
		wearer.setWearerEmployments(new ArrayList<WearerEmployment>(List.of(wearerEmployment)));
		data.resolve(wearerEmployment);
		data.register(wearerEmployment);
		data.register(wearer);
		data.wearers.add(wearer);
		return wearer;
	}

	public ArrayList<WearerInventory> storeWearerInventory(ArrayList<WearerInventory> wearerInventory) {
		for (WearerInventory line : wearerInventory) {
			line.setID(StandInData.nextID(data.wearerInventories));
			data.resolve(line);
			data.wearerInventories.add(line);
		}
		return wearerInventory;
	}

	public ArrayList<ReasonCode> getReasonCodes() {
		return new ArrayList<ReasonCode>(data.reasonCodes);
	}

	public ArrayList<WorkOrder> createWorkOrders(ArrayList<WearerInventory> wearerInventory, long reasonCodeID, Date neededDate,
			WEBUser webUser) {
		ArrayList<WorkOrder> created = new ArrayList<WorkOrder>();
		for (WearerInventory line : wearerInventory) {
			WorkOrder workOrder = new WorkOrder(StandInData.nextID(data.workOrders));
			workOrder.setWorkOrderNumber(data.workOrders.stream().mapToLong(WorkOrder::getWorkOrderNumber).max().orElse(0) + 1);
			workOrder.setWearerEmployment(line.getWearerEmployment());
			workOrder.setProduct(line.getProduct());
			workOrder.setReasonCode(new ReasonCode(reasonCodeID));
			workOrder.setEntryDate(ABSDateUtils.getTruncSysdate());
			workOrder.setNeededDate(neededDate);
			workOrder.setStatus(WorkOrder.STATUS_OPEN);
			workOrder.setCreatingWebUser(webUser.getUserName());
			data.resolve(workOrder);
			data.workOrders.add(workOrder);
			created.add(workOrder);
		}
		return created;
	}

	public Wearer getWearer(long wearerID) throws ServerArchipelException {
		return data.wearers.stream().filter(w -> w.getID() == wearerID).findFirst()
				.orElseThrow(() -> new ServerArchipelException("Wearer " + wearerID + " does not exist"));
	}

	public ArrayList<UniqueItemWeb> getGarmentsOfWearer(long wearerID) {
		return data.garments.stream().filter(g -> g.getWearerID() == wearerID).collect(Collectors.toCollection(ArrayList::new));
	}

	public ArrayList<Budget2> getBudgets(long customerID, int periodKind, int year, int periodNumber, long budgetUnitID) {
		return data.budgets.stream()
				.filter(b -> b.getCustomer().getID() == customerID && b.getPeriodKind() == periodKind && b.getYear() == year
						&& (periodNumber == 0 || b.getPeriodNumber() == periodNumber)
						&& (budgetUnitID == 0 || b.getBudgetUnit().getID() == budgetUnitID))
				.collect(Collectors.toCollection(ArrayList::new));
	}
}
