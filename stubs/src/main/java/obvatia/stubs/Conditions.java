package obvatia.stubs;

import obvatia.util.ABSDateUtils;
import obvatia.util.SelectionCriteria;

import java.util.Date;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for the server's query layer: whether a record meets every condition of a SelectionCriteria */
public class Conditions {

	/**
	 * @param attributes the value of each attribute a condition may name, read from the record
	 */
	public static <T> boolean meets(T record, SelectionCriteria sc, Map<String, Function<T, Object>> attributes) {
		for (SelectionCriteria.Condition condition : sc.getConditions()) {
			Function<T, Object> attribute = attributes.get(condition.getAttribute());
			if (attribute == null) {
				throw new IllegalArgumentException("Unknown attribute " + condition.getAttribute());
			}
			if (!meets(attribute.apply(record), condition.getOperator(), condition.getValue())) {
				return false;
			}
		}
		return true;
	}

	static boolean meets(Object recordValue, int operator, Object value) {
		if (recordValue == null || value == null) {
			return false;
		}
		int comparison;
		if (value instanceof Date) {
			comparison = ABSDateUtils.compareSQLDates((Date) recordValue, (Date) value);
		} else if (recordValue instanceof Number) {
			String text = value.toString().trim();
			if (operator == SelectionCriteria.STARTS_WITH) {
				return recordValue.toString().startsWith(text);
			}
			try {
				comparison = Long.compare(((Number) recordValue).longValue(), Long.parseLong(text));
			} catch (NumberFormatException e) {
				return false;
			}
		} else {
			String text = recordValue.toString().toUpperCase();
			String wanted = value.toString().trim().toUpperCase();
			if (operator == SelectionCriteria.STARTS_WITH) {
				return text.startsWith(wanted);
			}
			comparison = text.compareTo(wanted);
		}
		switch (operator) {
		case SelectionCriteria.EQUAL:
		case SelectionCriteria.STARTS_WITH: // a date starts with its day
			return comparison == 0;
		case SelectionCriteria.FROM:
			return comparison >= 0;
		case SelectionCriteria.UP_TO:
			return comparison <= 0;
		default:
			throw new IllegalArgumentException("Unknown operator " + operator);
		}
	}
}
