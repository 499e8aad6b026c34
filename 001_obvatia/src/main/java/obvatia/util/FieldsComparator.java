package obvatia.util;

import java.lang.reflect.Field;
import java.util.Comparator;

/** Orders fields by declaring class and name, so that writing and reading use the same order */
public class FieldsComparator implements Comparator<Field> {

	@Override
	public int compare(Field first, Field second) {
		int result = first.getDeclaringClass().getName().compareTo(second.getDeclaringClass().getName());
		return result != 0 ? result : first.getName().compareTo(second.getName());
	}
}
