package obvatia.stubs;

import obvatia.bl.DescriptionObject;
import obvatia.bl.PersistentObject;
import obvatia.bl.customer.Customer;
import obvatia.bl.customer.DeliveryPoint;
import obvatia.bl.customer.Language;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.ConsignmentNote;
import obvatia.bl.garment.Budget2;
import obvatia.bl.garment.GarmentDispenser;
import obvatia.bl.garment.Locker;
import obvatia.bl.garment.ReasonCode;
import obvatia.bl.garment.Wearer;
import obvatia.bl.garment.WearerEmployment;
import obvatia.bl.garment.WearerInventory;
import obvatia.bl.garment.WorkOrder;
import obvatia.bl.product.Product;
import obvatia.dto.scan.UniqueItemWeb;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the application server's database: the records of the data file, held in memory.
 * A record that refers to another one names only its "id"; after loading, each such reference is
 * replaced by the record of that class and ID.
 */
public class StandInData {

	public String companyShortName;
	public List<Language> languages = new ArrayList<Language>();
	public List<Customer> customers = new ArrayList<Customer>();
	public List<WEBUser> webUsers = new ArrayList<WEBUser>();
	public List<DeliveryPoint> deliveryPoints = new ArrayList<DeliveryPoint>();
	public List<Locker> lockers = new ArrayList<Locker>();
	public List<GarmentDispenser> garmentDispensers = new ArrayList<GarmentDispenser>();
	public List<ConsignmentNote> consignmentNotes = new ArrayList<ConsignmentNote>();
	public List<Wearer> wearers = new ArrayList<Wearer>();
	public List<Product> products = new ArrayList<Product>();
	/** The product IDs that each customer (by ID) may use */
	public Map<Long, List<Long>> productsPerCustomer = new HashMap<Long, List<Long>>();
	public List<ReasonCode> reasonCodes = new ArrayList<ReasonCode>();
	public List<WorkOrder> workOrders = new ArrayList<WorkOrder>();
	public List<WearerInventory> wearerInventories = new ArrayList<WearerInventory>();
	public List<UniqueItemWeb> garments = new ArrayList<UniqueItemWeb>();
	public List<Budget2> budgets = new ArrayList<Budget2>();

	private final Map<String, PersistentObject> records = new HashMap<String, PersistentObject>();

	/** How Jackson creates a DescriptionObject, which has no default constructor */
	abstract static class DescriptionObjectMixIn {
		@JsonCreator
		DescriptionObjectMixIn(@JsonProperty("dbFlag") char dbFlag, @JsonProperty("language") Language language,
				@JsonProperty("description") String description) {
		}
	}

	public static StandInData load(File file) throws IOException {
		ObjectMapper mapper = new ObjectMapper()
				.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				.addMixIn(DescriptionObject.class, DescriptionObjectMixIn.class)
				.setTimeZone(TimeZone.getDefault());
		StandInData data = mapper.readValue(file, StandInData.class);
		data.resolveReferences();
		return data;
	}

	private void resolveReferences() {
		List<List<? extends PersistentObject>> all = new ArrayList<List<? extends PersistentObject>>(List.of(languages, customers,
				webUsers, deliveryPoints, lockers, garmentDispensers, consignmentNotes, wearers, products, reasonCodes, workOrders,
				wearerInventories, budgets));
		for (Wearer wearer : wearers) {
			for (WearerEmployment employment : wearer.getWearerEmployments()) {
				employment.setWearer(wearer);
			}
			all.add(wearer.getWearerEmployments());
		}
		all.forEach(list -> list.forEach(this::register));
		all.forEach(list -> list.forEach(this::resolve));
	}

	void register(PersistentObject record) {
		records.put(key(record), record);
	}

	private static String key(Object record) {
		return record.getClass().getName() + "#" + ((PersistentObject) record).getID();
	}

	/** Replace each reference of the record (a field or a list element) by the registered record */
	@SuppressWarnings("unchecked")
	void resolve(PersistentObject record) {
		try {
			for (Class<?> type = record.getClass(); type != Object.class; type = type.getSuperclass()) {
				for (Field field : type.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers())) {
						continue;
					}
					field.setAccessible(true);
					Object value = field.get(record);
					if (value instanceof PersistentObject && records.containsKey(key(value))) {
						field.set(record, records.get(key(value)));
					} else if (value instanceof List) {
						((List<Object>) value).replaceAll(e -> e instanceof PersistentObject && records.containsKey(key(e)) ? records.get(key(e)) : e);
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The next free ID of the records of a list */
	static long nextID(List<? extends PersistentObject> list) {
		return list.stream().mapToLong(PersistentObject::getID).max().orElse(0) + 1;
	}
}
