package com.fenviza.utility;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Tests of the Excel day serials of FenvizaDate.
 */
public class FenvizaDateTest {

	/** One day in milliseconds */
	private static final long MILLISECONDS_PER_DAY = 86400000L;

	/**
	 * A calendar with no offsets gives the serial on the base of the platform found at construction.
	 */
	@Test
	public void testExcelTimestampOnPlatformBase() {
		String stringOperatingSystem = System.getProperty("os.name");
		Calendar calendarUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		try {
			System.setProperty("os.name", "Linux");
			assertEquals(25570.0, new FenvizaDate(calendarUtc).getExcelTimestamp(new Date(MILLISECONDS_PER_DAY)), 0.0);
			System.setProperty("os.name", "Mac OS X");
			assertEquals(24108.0, new FenvizaDate(calendarUtc).getExcelTimestamp(new Date(MILLISECONDS_PER_DAY)), 0.0);
		} finally {
			System.setProperty("os.name", stringOperatingSystem);
		}
	}

	/**
	 * The platform can be chosen per call; the time of day stays as a fraction, without its
	 * sub-second part.
	 */
	@Test
	public void testExcelTimestampChosenPlatformKeepsWholeSeconds() {
		FenvizaDate fenvizadate = new FenvizaDate(Calendar.getInstance(TimeZone.getTimeZone("UTC")));

		assertEquals(25569.5, fenvizadate.getExcelTimestamp(new Date(MILLISECONDS_PER_DAY / 2 + 999), false), 0.0);
		assertEquals(24107.5, fenvizadate.getExcelTimestamp(MILLISECONDS_PER_DAY / 2, true), 0.0);
	}

	/**
	 * The zone and DST offsets of the held calendar's zone at the converted moment both shift the
	 * serial, even when the calendar holds a time in winter.
	 */
	@Test
	public void testExcelTimestampShiftedByCalendarOffsets() {
		Calendar calendarBerlin = Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin"));
		calendarBerlin.set(2020, Calendar.JANUARY, 15, 12, 0, 0);
		FenvizaDate fenvizadate = new FenvizaDate();
		fenvizadate.setCalendar(calendarBerlin);
		Calendar calendarSummer = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendarSummer.clear();
		calendarSummer.set(2020, Calendar.JULY, 1, 12, 0, 0);

		assertEquals(44013.0 + 14.0 / 24, fenvizadate.getExcelTimestamp(calendarSummer.getTimeInMillis(), false), 1e-9);
		assertEquals(24107.0 + 1.5 / 24, FenvizaDate.getExcelTimestamp(0, 3600000, 1800000, true), 1e-9);
	}
}
