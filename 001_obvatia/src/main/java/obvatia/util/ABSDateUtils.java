package obvatia.util;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.time.temporal.WeekFields;
import java.util.Locale;

/** Date helpers; dates travel as longs, a null date as NULL_DATE */
public class ABSDateUtils {

	/** The long that stands for a null date */
	public static final long NULL_DATE = Long.MIN_VALUE;

	private static final Date ABS_MAX_DATE = Date.valueOf("9999-12-31");

	public static long fromDateToLong(java.util.Date date) {
		return date == null ? NULL_DATE : date.getTime();
	}

	public static Date fromLongToDate(long date) {
		return date == NULL_DATE ? null : new Date(date);
	}

	public static long fromTimestampToLong(Timestamp timestamp) {
		return fromDateToLong(timestamp);
	}

	public static Timestamp fromLongToTimestamp(long timestamp) {
		return timestamp == NULL_DATE ? null : new Timestamp(timestamp);
	}

	/** Today, without time */
	public static Date getTruncSysdate() {
		return Date.valueOf(LocalDate.now());
	}

	/** The date that stands for "no end" */
	public static Date getABSMaxDate() {
		return ABS_MAX_DATE;
	}

	/** Compare two dates by day; a null date comes before any other */
	public static int compareSQLDates(java.util.Date first, java.util.Date second) {
		if (first == null || second == null) {
			return first == second ? 0 : (first == null ? -1 : 1);
		}
		return toLocalDate(first).compareTo(toLocalDate(second));
	}

	/** The month of the date, 1 to 12 */
	public static int getMonthNumber(java.util.Date date) {
		return toLocalDate(date).getMonthValue();
	}

	/** The year that the ISO week of the date belongs to */
	public static int getYearNumberOfWeek(java.util.Date date) {
		return toLocalDate(date).get(IsoFields.WEEK_BASED_YEAR);
	}

	/** The number of weeks (52 or 53) of the year by the week rules of the locale */
	public static int getWeeksInYear(int year, Locale locale) {
		return (int) LocalDate.of(year, 6, 30).range(WeekFields.of(locale).weekOfWeekBasedYear()).getMaximum();
	}

	private static LocalDate toLocalDate(java.util.Date date) {
		if (date instanceof Date) {
			return ((Date) date).toLocalDate();
		}
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
