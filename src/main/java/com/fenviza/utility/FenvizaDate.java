package com.fenviza.utility;

import java.util.Calendar;
import java.util.Date;

/**
 * Converts Java millisecond timestamps to Excel day serials, shifting by the zone and DST offsets
 * of the held calendar.
 */
public class FenvizaDate {

	/** 
	 * Excel timestamps.  The constant is the date/time of Excel timestamp 0
	 */
	public static final int EXCEL_STARTTIME_WINDOWS = 25569;
	public static final int EXCEL_STARTTIME_MAC = 24107;
	
	/** Seconds in a day */
	public static final int SECONDS_PER_DAY = 86400;
	
	/** Timestamp divisor (Java is in ms, Unix is in seconds) */
	public static final int JAVA_UNIX_TIMESTAMP_DIVISOR = 1000;
	
	/** Calendar instance */
	private Calendar calendar;
	
	/** Check whether we're running on a Macintosh */
	private final boolean isMacintosh;
	
	/**
	 * Constructor
	 */
	public FenvizaDate() {
	
		// The platform is checked once per instance; later conversions reuse this flag.
		this.isMacintosh = Platform.checkMacintosh();
		this.initalizeObject(Calendar.getInstance());
	}
	
	/**
	 * Constructor using the given calendar
	 */
	public FenvizaDate(Calendar calendar) {
		
		this.isMacintosh = Platform.checkMacintosh();
		// The calendar must be non-null before any instance conversion, since those read its
		// offset fields.
		this.initalizeObject(calendar);
	}

	/**
	 * Get an Excel timestamp based on the date and the current platform.
	 * 
	 * @param date the date to be converted
	 * @return the Excel timestamp
	 */
	public double getExcelTimestamp(Date date) {
		return this.getExcelTimestamp(date.getTime());
	}
	
	/**
	 * Convert a Java/Unix timestamp in milliseconds to an Excel timestamp.  
	 * 
	 * @param timestampJavaUnix Java/Unix timestamp, in milliseconds
	 * @return Excel timestamp.  This method should always return an answer.
	 */
	public double getExcelTimestamp(long timestampJavaUnix) { 
		// The offsets are those of the calendar's zone at the timestamp being converted; a copy is
		// moved there so the held calendar keeps its time.
		Calendar calendarTimestamp = (Calendar) this.calendar.clone();
		calendarTimestamp.setTimeInMillis(timestampJavaUnix);
		return getExcelTimestamp(timestampJavaUnix, calendarTimestamp.get(Calendar.ZONE_OFFSET),  
				calendarTimestamp.get(Calendar.DST_OFFSET),
				this.isMacintosh);
	}

	/**
	 * Get an Excel timestamp based on the date and the given platform.
	 * 
	 * @param date the date to be converted
	 * @return the Excel timestamp
	 */
	public double getExcelTimestamp(Date date, boolean macintosh) {
		return this.getExcelTimestamp(date.getTime(), macintosh);
	}

	/**
	 * Convert a Java/Unix timestamp in milliseconds to an Excel timestamp.  
	 * 
	 * @param timestampJavaUnix Java/Unix timestamp, in milliseconds
	 * @return Excel timestamp.  This method should always return an answer.
	 */
	public double getExcelTimestamp(long timestampJavaUnix, boolean macintosh) { 
		Calendar calendarTimestamp = (Calendar) this.calendar.clone();
		calendarTimestamp.setTimeInMillis(timestampJavaUnix);
		return getExcelTimestamp(timestampJavaUnix, calendarTimestamp.get(Calendar.ZONE_OFFSET),  
				calendarTimestamp.get(Calendar.DST_OFFSET),
				macintosh);
	}
	
	/**
	 * Convert a Java/Unix timestamp to an Excel timestamps
	 *
	 * @param timestampJavaUnix Java/Unix timestamp, in milliseconds
	 * @param timezoneOffset timezone offset, in milliseconds
	 * @param daylightOffset daylight offset, in milliseconds
	 * @param isMacintosh true if we are running on a Macintosh
	 * @return Excel timestamp
	 */
	public static double getExcelTimestamp(long timestampJavaUnix, int timezoneOffset, 
			int daylightOffset, boolean isMacintosh) {
		
		// Uses only its arguments, so callers can choose the platform and offsets explicitly; the
		// Mac flag selects the other day-count base.
		double excelTimestamp = 0.0;
		
		double epochTimestamp;
		
		if (isMacintosh) {
			epochTimestamp = EXCEL_STARTTIME_MAC;
		} else {
			// Default to the windows default
			epochTimestamp = EXCEL_STARTTIME_WINDOWS;
		}
		
		double excelAdjustedTimestamp;
		
		// This is long division, so the sub-second part is dropped, truncating toward zero for
		// negative values, before the value becomes a double.
		excelAdjustedTimestamp = timestampJavaUnix/JAVA_UNIX_TIMESTAMP_DIVISOR;
		excelAdjustedTimestamp += timezoneOffset/JAVA_UNIX_TIMESTAMP_DIVISOR;
		excelAdjustedTimestamp += daylightOffset/JAVA_UNIX_TIMESTAMP_DIVISOR;
		
		// Example: 86,400,000 ms with zero offsets on Windows gives 86400 s, which is 1.0 day,
		// which gives 25570.0. The division here is on a double, so the time of day survives as a
		// fraction.
		excelTimestamp = excelAdjustedTimestamp/SECONDS_PER_DAY + epochTimestamp;
		
		return excelTimestamp;
	}


	/**
	 * @return the calendar
	 */
	public Calendar getCalendar() {
		return calendar;
	}

	/**
	 * @param calendar the calendar to set
	 */
	public void setCalendar(Calendar calendar) {
		this.calendar = calendar;
	}
	
	private void initalizeObject(Calendar calendar) {
		
		this.calendar = calendar;
	}
}
