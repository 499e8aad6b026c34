/*
 * Collects query conditions in the order they are added, each made of an attribute name, one of
 * the operator constants, a value and an int type. The conditions are carried to the server as one
 * serializable object. Nothing is checked or merged: duplicates are kept, and the operator and
 * type are stored as given.
 */
package obvatia.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The conditions a query on the server selects its records by */
public class SelectionCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int EQUAL = 1;
	public static final int STARTS_WITH = 2;
	public static final int FROM = 3;
	public static final int UP_TO = 4;

	/** One condition: the attribute, its operator, the value and the type as given */
	public static class Condition implements Serializable {

		private static final long serialVersionUID = 1L;

		private final String attribute;
		private final int operator;
		private final Object value;
		private final int type;

		public Condition(String attribute, int operator, Object value, int type) {
			this.attribute = attribute;
			this.operator = operator;
			this.value = value;
			this.type = type;
		}

		public String getAttribute() {
			return attribute;
		}

		public int getOperator() {
			return operator;
		}

		public Object getValue() {
			return value;
		}

		public int getType() {
			return type;
		}
	}

	/**
	 * getConditions hands out this list itself, so a caller can change the criteria through it.
	 */
	private final List<Condition> conditions = new ArrayList<Condition>();

	public void addCondition(String attribute, int operator, Object value, int type) {
		conditions.add(new Condition(attribute, operator, value, type));
	}

	public List<Condition> getConditions() {
		return conditions;
	}
}
