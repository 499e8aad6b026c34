package obvatia.bl;

import obvatia.bl.webservice.WebServiceTransaction;
import obvatia.exceptions.OutOfMemoryWarningException;
import obvatia.util.ABSSystemUtils;
import obvatia.util.FieldsComparator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The superclass of ABS persistent classes that describes the common features of the derived classes
 */
public abstract class PersistentObject implements Serializable, Cloneable {
	/**
	 * Every non-static, non-final, non-transient field of this class and its subclasses goes into
	 * the stream that writeExternal produces, including cached and stackTraceIndex. Adding,
	 * removing or retyping such a field changes the stream layout.
	 */
	public static final long serialVersionUID = 3364126309438446320L;
	/**
	 * Keyed by class name. Concurrent callers may both build the list for a class, and the last
	 * put wins.
	 */
	private static Map<String, List<Field>> fieldListPerClass = new ConcurrentHashMap<String, List<Field>>();
	
	public static final long TRANSFER_ID = 0L;

	/** ID of the PersistentObject */
	private long ID = 0L;
	/** ID of the SystemUser that executed the transactions on the PersistentObject object */
	private long systemUserID = 0L;
	/** Timestamp of the last transaction on the PersistentObject object */
	private Timestamp timestamp = null;
	
	protected WebServiceTransaction webServiceTransaction = null;

	private boolean cached = false;
	
	private int stackTraceIndex = 0;

	/** Constructor */
	public PersistentObject() {
		// An object built with no arguments has ID -1.
		this(-1L);
	}

	/** Constructor
	 *@param ID ID to be set 
	 */
	public PersistentObject(long ID) {
		this(ID, 0L, null);
	}

	/** Constructor
	 *@param ID ID to be set
	 *@param systemUserID SystemUser ID to be set 
	 *@param timestamp Timestamp of the object to be set 
	 */
	public PersistentObject(long ID, long systemUserID, Timestamp timestamp) {
		this.ID = ID;
		this.timestamp = timestamp;
		this.systemUserID = systemUserID;
	}

	/** Get the ID of the object
	 *@return long object ID
	 */
	public long getID() {
		return ID;
	}

	/** Set the ID of the object
	 *@param newID Id to be set
	 */
	public void setID(long newID) {
		ID = newID;
	}

	/** Get the system user ID of the last transactions on the object
	 *@return long SystemUser ID
	 */
	public long getSystemUserID() {
		return systemUserID;
	}

	/** Set the SystemUser ID of the last transactions on the object
	 *@param systemUserID SystemUser ID to be set
	 */
	public void setSystemUserID(long systemUserID) {
		this.systemUserID = systemUserID;
	}

	/** Get the timestamp of the last transactions on the object
	 *@return java.sql.Timestamp timestamp 
	 */
	public Timestamp getTimestamp() {
		return timestamp;
	}

	/** Set the timestamp of the last transaction on the object
	 *@param timestamp Timestamp to be set   
	 */
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}

	/** Two PersistentObjects are equal when their IDs are equal */
	@Override
	public boolean equals(Object obj) {
		try {
			// Casting null succeeds, so null is checked after the cast. A non-PersistentObject
			// argument throws here and yields false. Objects of different subclasses are equal
			// when their IDs match.
			PersistentObject po = (PersistentObject) obj;
			if (po == null) {
				return false;
			}
			return po.getID() == getID();
		} catch (ClassCastException cce) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Depends only on the ID, so it stays consistent with equals. For example, ID 42 hashes as
		// "42".hashCode().
		return ("" + getID()).hashCode();
	}

	/** Abstract method to set default values for the instance variables */
	public abstract void fillDefaultValues();

	/** Create a copy of the PersistentObject object
	 *@return PersistentObject A new PersistentObject object
	 */
	public PersistentObject makeCopy() {
		try {
			// Object.clone copies fields shallowly, so the copy shares the timestamp and
			// webServiceTransaction references.
			return (PersistentObject) clone();
		} catch (CloneNotSupportedException cnse) {
			return null;
		}
	}
	
	/**
	 * Get the list of the relevant fields of this class and all its parents,
	 * in the order used for (de)serialization
	 * 
	 * @return Object[] The array of Field-objects
	 */
	private Object[] getFields() {
		List<Field> list = fieldListPerClass.get(getClass().getName());
		// If not found in the cache, gather the list of fields and put it there
		if (list == null) {
 			list = new ArrayList<Field>();
			Class<?> type = getClass();
			// Stops at the first ancestor that is not a PersistentObject, so fields of
			// non-persistent superclasses are never serialized.
			while (PersistentObject.class.isAssignableFrom(type)) {
				Field[] fields = type.getDeclaredFields();
				for (int i = 0; i < fields.length; i++) {
					// Skip final (0x10), static (0x08) and transient (0x80) fields
					if (((fields[i].getModifiers() & Modifier.FINAL) == 0)
					&& ((fields[i].getModifiers() & Modifier.STATIC) == 0)
					&& ((fields[i].getModifiers() & Modifier.TRANSIENT) == 0)) {
						list.add(fields[i]);
					}
				}
				type = type.getSuperclass();
			}
			// Write and read both rely on this sorted order. Fields cannot be matched by name,
			// only by position.
			Collections.sort(list, new FieldsComparator());
			fieldListPerClass.put(getClass().getName(), list);
		}
		// A fresh array each call, so callers cannot alter the cached list.
		return list.toArray();
	}

	/**
	 * Write the relevant fields of this object to the given output
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		// Get the list of the relevant fields of this class and all its parents,
		// in the order used for (de)serialization
		Object[] fields = getFields();

		// Loop over the fields and use either writeObject() or a direct write*(), based on its type
		for (int i = 0; i < fields.length; i++) {
			Field field = (Field) fields[i];
			field.setAccessible(true);
			try {
				if (field.getType().equals(Integer.TYPE)){
					out.writeInt(field.getInt(this));
				} else if (field.getType().equals(Boolean.TYPE)){
					out.writeBoolean(field.getBoolean(this));
				} else if (field.getType().equals(Byte.TYPE)){
					out.writeByte(field.getByte(this));
				} else if (field.getType().equals(Character.TYPE)){
					out.writeChar(field.getChar(this));
				} else if (field.getType().equals(Double.TYPE)){
					out.writeDouble(field.getDouble(this));
				} else if (field.getType().equals(Float.TYPE)){
					out.writeFloat(field.getFloat(this));
				} else if (field.getType().equals(Long.TYPE)){
					out.writeLong(field.getLong(this));
				} else if (field.getType().equals(Short.TYPE)){
					out.writeShort(field.getShort(this));
				} else if(Externalizable.class.isAssignableFrom(field.getType())){
					Externalizable ext = (Externalizable)field.get(this);
					out.writeBoolean(ext == null);
					if( ext != null){
						ext.writeExternal(out);
					}
				}else {
					out.writeObject(field.get(this));
				}
			} catch (Exception ex) {
				// Any reflection or stream failure surfaces as an IOException that carries only
				// the original message.
				throw new IOException(ex.getMessage());
			}
		}
	}

	/**
	 * Refuse the deserialized object when the available memory has dropped below the threshold
	 */
	protected Object readResolve() throws ObjectStreamException{
		// This runs after all fields are already read. Memory exactly at the threshold is also
		// refused.
		if ((ABSSystemUtils.isCheckForAvailableMemoryDuringDeserialization()) && (ABSSystemUtils.getAvailableFreeMemoryInMegaBytes() <= ABSSystemUtils.MEMORY_THRESHOLD)) {
			throw new OutOfMemoryWarningException(this.getClass().getName());
		}
		return this;
	}

	/**
	 * Read the relevant fields of this object from the given input
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		// Get the list of the relevant fields of this class and all its parents,
		// in the order used for (de)serialization
		Object[] fields = getFields();

		// Loop over the fields and use either readObject() or a direct read*(), based on its type
		for (int i = 0; i < fields.length; i++) {
			Field field = (Field) fields[i];
			field.setAccessible(true);
			try {
				if (field.getType().equals(Integer.TYPE)){
					field.setInt(this, in.readInt());
				} else if (field.getType().equals(Boolean.TYPE)){
					field.setBoolean(this, in.readBoolean());
				} else if (field.getType().equals(Byte.TYPE)){
					field.setByte(this, in.readByte());
				} else if (field.getType().equals(Character.TYPE)){
					field.setChar(this, in.readChar());
				} else if (field.getType().equals(Double.TYPE)){
					field.setDouble(this, in.readDouble());
				} else if (field.getType().equals(Float.TYPE)){
					field.setFloat(this, in.readFloat());
				} else if (field.getType().equals(Long.TYPE)){
					field.setLong(this, in.readLong());
				} else if (field.getType().equals(Short.TYPE)){
					field.setShort(this, in.readShort());
				} else if(Externalizable.class.isAssignableFrom(field.getType())){
					boolean isNull = in.readBoolean();
					if( isNull ){
						field.set(this, null);
					} else {
						// The declared field type needs an accessible no-argument constructor,
						// otherwise reading fails.
						Externalizable ext = (Externalizable) field.getType().getDeclaredConstructor().newInstance();
						ext.readExternal(in);
						field.set(this, ext);
					}
				} else {
					field.set(this, in.readObject());
				}
			} catch (Exception ex) {
				throw new IOException(ex.getMessage());
			}
		}
	}

	/**
	 * Intersection of two PersistentObjects 
	 *@param first List A
	 *@param second List B
	 *@return ArrayList intersections of A and B
	 */
	public static <T extends PersistentObject> ArrayList<T> intersect(List<T> first, List<T> second) {
		if (first == null || second == null) {
			// Null means either a null input or an empty intersection, so callers cannot tell the
			// two apart.
			return null;
		}
		ArrayList<T> result = new ArrayList<T>();
		Iterator<T> iterator = first.iterator();
		while (iterator.hasNext()) {
			T po = iterator.next();
			// Matching uses equals, so elements match by ID. Order and duplicates come from first.
			if (second.indexOf(po) != -1) {
				result.add(po);
			}
		}
		if (result.isEmpty()) {
			return null;
		} else {
			return result;
		}
	}

	/**
	 * Union of two PersistentObjects
	 *@param first List A  
	 *@param second List B
	 *@return List union of PersistentObjects A & B 
	 */
	public static <T extends PersistentObject> List<T> union(List<T> first, List<T> second) {
		if (first == null && second == null) {
			return null;
		}
		// Duplicates already in first are kept. Elements of second are added only when no element
		// with the same ID is present.
		List<T> result = first != null ? new ArrayList<T>(first) : new ArrayList<T>();
		if (second == null) {
			// With second null, the copy of first is returned even when it is empty, unlike the
			// null returned at the end.
			return result;
		}
		Iterator<T> it = second.iterator();
		while (it.hasNext()) {
			T po = it.next();
			if (result.indexOf(po) == -1) {
				result.add(po);
			}
		}
		if (result.isEmpty()) {
			return null;
		} else {
			return result;
		}
	}

	public WebServiceTransaction getWebServiceTransaction() {
		return webServiceTransaction;
	}

	public void createWebServiceTransaction(String actionToRegisterAsTransaction, long scanID) {
		webServiceTransaction = new WebServiceTransaction();
		// The record ID is captured now, and a later setID does not update it.
		webServiceTransaction.setRecordID(getID());
		webServiceTransaction.setScanId(scanID);
		webServiceTransaction.setWebservicetype(actionToRegisterAsTransaction);
		this.setWebServiceTransaction(webServiceTransaction);
	}

	public void setWebServiceTransaction(WebServiceTransaction webServiceTransaction) {
		this.webServiceTransaction = webServiceTransaction;
	}

	public boolean isCached() {
		return cached;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}
	
	/**
	 * Get the transferID
	 * 
	 * @return long The transferID
	 */
	public long getTransferId() {
		return TRANSFER_ID;
	}

	public int getStackTraceIndex() {
		return stackTraceIndex;
	}

	public void setStackTraceIndex(int stackTraceIndex) {
		this.stackTraceIndex = stackTraceIndex;
	}
}
