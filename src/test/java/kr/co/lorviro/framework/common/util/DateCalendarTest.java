/*
 * Tests DateUtil date shifting, ranges, differences and validation, CalendarUtil month layout and
 * navigation, and CurrencyUtil formatting, including threads sharing the formatters.
 */
package kr.co.lorviro.framework.common.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DateCalendarTest {

	@Test
	public void datesShiftAndConvert() throws Exception {
		// Adding 3 days to 30 January crosses into February, giving 2 February.
		assertEquals("20240202", DateUtil.getDateAdd("20240130", "yyyyMMdd", "D", 3));
		// Adding a month to 30 January clamps to 29 February, since 2024 is a leap year.
		assertEquals("20240229", DateUtil.getDateAdd("20240130", "yyyyMMdd", "M", 1));
		// Adding a year to 29 February 2024 lands on 28 February 2025.
		assertEquals("20250228", DateUtil.getDateAdd("20240229", "yyyyMMdd", "Y", 1));
		// The unit "S" adds seconds, and 23:59:59 plus 2 rolls over to 00:00:01 the next day.
		assertEquals("20240102 000001", DateUtil.getDateAdd("20240101 235959", "yyyyMMdd HHmmss", "S", 2));
		// Input that does not match the pattern yields "" instead of an exception.
		assertEquals("", DateUtil.getDateAdd("Jan 30", "yyyyMMdd", "D", 1));

		// The start may contain dashes, the output is always yyyyMMdd, and both ends are included.
		assertEquals(Arrays.asList("20240130", "20240131", "20240201", "20240202"),
				DateUtil.getDateListBetween2Date("2024-01-30", "20240202"));
		// A seven-digit date gives an empty list, not an exception.
		assertTrue(DateUtil.getDateListBetween2Date("2024013", "20240202").isEmpty());

		// 1 h 2 m 3 s is 3600 + 120 + 3 = 3723 seconds.
		assertEquals(3723, DateUtil.getSeconds2DateDiff("20240101 000000", "20240101 010203", "yyyyMMdd HHmmss"));
		// 3725 = 3600 + 120 + 5, printed as zero-padded two-digit fields.
		assertEquals("01:02:05", DateUtil.getHMSWithSeconds("3725"));
		assertEquals("3725", DateUtil.getHMSToSecond("01:02:05"));
		try {
			// "1:2" has no seconds field, so the conversion must throw.
			DateUtil.getHMSToSecond("1:2");
			fail();
		} catch (Exception e) {
		}
	}

	@Test
	public void datesAreChecked() throws Exception {
		// 30 February 2023 does not exist, while 29 February 2024 does.
		assertFalse(DateUtil.isDateValid("20230230"));
		assertTrue(DateUtil.isDateValid("20240229"));
		// "M" gives the last day of the month and "Y" the last day of the year.
		assertEquals("20240229", DateUtil.getLastDayMonthYearDate("20240210", "M"));
		assertEquals("20241231", DateUtil.getLastDayMonthYearDate("20240210", "Y"));
		assertTrue(DateUtil.isNumberString("-12"));
		// A leading minus is accepted, but a decimal point is not.
		assertFalse(DateUtil.isNumberString("12.5"));
	}

	@Test
	public void calendarOfAGivenMonth() throws Exception {
		CalendarUtil cal = new CalendarUtil(2024, 2);
		assertEquals(2024, cal.getYear());
		assertEquals(2, cal.getMonth());
		assertEquals(29, cal.getLastDate());
		// 1 February 2024 is a Thursday, and 5 matches java.util.Calendar numbering, where Sunday
		// is 1.
		assertEquals(5, cal.getStartDay());

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			cal.print();
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString("UTF-8");
		// The weekday header starts on Sunday, four blank cells (Sunday to Wednesday) come before
		// 1, and every cell ends with a tab.
		assertTrue(printed.startsWith("2024년 2월 1일 목요일\n일\t월\t화\t수\t목\t금\t토\n \t \t \t \t1\t2\t3\t\n4\t"));
		assertTrue(printed.endsWith("\n25\t26\t27\t28\t29\t\n"));
	}

	@Test
	public void calendarMovesAndFormats() {
		CalendarUtil cal = new CalendarUtil();
		// The month is 1-based here, and 5 March 2024 is a Tuesday.
		cal.getCalendar(2024, 3, 5);
		assertEquals("20240305", cal.getDateString());
		assertEquals("화", cal.getDayString());

		// 1900 is divisible by 100 but not 400, so it is not a leap year, while 2000 is.
		cal.getCalendar(1900, 2, 1);
		assertEquals(28, cal.getLastDate());
		cal.getCalendar(2000, 2, 1);
		assertEquals(29, cal.getLastDate());

		cal.getCalendar(2024, 12, 15);
		// Moving a month forward from December rolls the year over, and two steps back reach
		// November 2024, with the day kept at 15.
		cal.nextMonth();
		assertEquals("20250115", cal.getDateString());
		cal.previousMonth();
		cal.previousMonth();
		assertEquals("20241115", cal.getDateString());
	}

	@Test
	public void wonAndSizes() {
		// 1234567.6 rounds up to 1,234,568, and the non-numeric input "won" gives "0".
		assertEquals("1,234,568", CurrencyUtil.getWon(1234567.6));
		assertEquals("1,234,567", CurrencyUtil.getWon(1234567));
		assertEquals("0", CurrencyUtil.getWon("won"));
		// 1536 / 1024 = 1.5, printed with two decimals.
		assertEquals("1.50", CurrencyUtil.getSize(1536L));
	}

	@Test
	public void formattersAreSharedSafelyByThreads() throws Exception {
		// Four threads each check 20,000 values starting at t * 100000, comparing getSize(i *
		// 1024) with "i.00" and getWon(i * 1024.0) with the comma-grouped integer. Any mismatch or
		// RuntimeException counts as wrong, and the total must stay 0.
		final AtomicInteger wrong = new AtomicInteger();
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			final long base = t * 100000L;
			threads[t] = new Thread() {
				public void run() {
					for (long i = base; i < base + 20000; i++) {
						try {
							if (!String.format("%,d.00", i).equals(CurrencyUtil.getSize(i * 1024))
									|| !String.format("%,d", i * 1024).equals(CurrencyUtil.getWon(i * 1024.0))) {
								wrong.incrementAndGet();
							}
						} catch (RuntimeException e) {
							wrong.incrementAndGet();
						}
					}
				}
			};
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(0, wrong.get());
	}
}
