/*
 * Keeps a year, month, date and weekday view of a Calendar, with the weekday of the month's first
 * day and the month's length, and prints a month grid. Each navigation method shifts the stored
 * calendar and then getCalendar() refreshes every field from it. The numeric getCalendar overloads
 * build a new GregorianCalendar from a 1-based month.
 */
package kr.co.lorviro.framework.common.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarUtil {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0 and Saturday (7) to
	 * index 6.
	 */
	public static String []WEEK_DAY_STR = {"일","월","화","수","목","금","토"};

	// Key Instance Variable
	private Calendar	calendar;

	// Install Value Instance Variable
	private int			year;
	private int			month;
	private int			date;
	private int			day;

	// if Searching
	private int			start_day;
	private int			last_date = 0;	

	public CalendarUtil() {
		calendar = Calendar.getInstance();
		getCalendar();
	}

	public CalendarUtil(int _year, int _month) {
		this.year	= _year;
		this.month	= _month;

		getCalendar(_year, _month);
	}
	//년도 셋팅
	public void setYear(int _year) { year  = _year;	}
	//월 셋팅
	public void setMonth(int _month) { month = _month;	}
	
	public int getYear()	{ return year;	}	
	public int getMonth(){ return month; }
	public int getDate()	{ return date;	}
	public int getDay()	{ return day;	}
	/**
	 * Both getters recompute from the year and month fields, so they reflect setYear and setMonth
	 * even though those setters leave calendar unchanged.
	 */
	public int getStartDay() { getStartDayMethod(); return start_day; }
	public int getLastDate()	{ getLastDateMethod(); return last_date; }
	//해당 날짜의 요일 (문자표기)
	public String getDayString() { return WEEK_DAY_STR[day - 1]; }
	/**
	 * A null argument falls back to the current time; otherwise the caller's object is stored by
	 * reference, so later navigation calls move it too.
	 */
	public void getCalendar(Calendar calendar) {
		if(calendar == null) {
			calendar = Calendar.getInstance();
		}
		this.calendar = calendar;
		getCalendar();
	}
	
	public void getCalendar() {
		year	= calendar.get(Calendar.YEAR);
		month	= calendar.get(Calendar.MONTH) + 1;
		date	= calendar.get(Calendar.DATE);
		day		= calendar.get(Calendar.DAY_OF_WEEK);
		start_day = getStartDay();
		last_date = getLastDate();

	}
	public void getCalendar(int recvYear, int recvMonth, int recvDate) {
		// GregorianCalendar takes a zero-based month, hence recvMonth - 1; out-of-range values
		// roll over leniently.
		calendar = new GregorianCalendar(recvYear, recvMonth - 1, recvDate);
		this.year	= recvYear;
		this.month	= recvMonth;
		this.date	= recvDate;
		this.day	= calendar.get(Calendar.DAY_OF_WEEK);
		start_day	= getStartDay();
		last_date	= getLastDate();
	}
	
	//년도
	public void getCalendar(int recvYear) {
		getCalendar(recvYear, 1, 1);
	}
	//년,월
	public void getCalendar(int recvYear, int recvMonth) {
		getCalendar(recvYear, recvMonth, 1);
	}

	private void getStartDayMethod() {
		java.util.GregorianCalendar cal = new java.util.GregorianCalendar(year, month - 1, 1);
		start_day = cal.get(Calendar.DAY_OF_WEEK);
	}

	private void getLastDateMethod() {
		last_date = 0;

		switch(month) {
			case 1 :
			case 3 :
			case 5 :
			case 7 :
			case 8 :
			case 10 :
			case 12 :
				last_date = 31;
				break;
			case 4 :
			case 6 :
			case 9 :
			case 11 :
				last_date = 30;
				break;
			case 2 :
				last_date = 28;
				// Gregorian leap rule: 2024 gives 29, 1900 gives 28 and 2000 gives 29.
				if(year%4 == 0 && year%100 != 0 || year%400 == 0) last_date = 29;
				break;
			default :
				last_date = 31;
		}
	}

	//날짜를 문자열형태로 반환
	public String getDateString() {
		String strRet = "";
		strRet = year+"";

		// Month and date are zero-padded to two digits, so 2024-03-05 gives 20240305.
		if(month<10)  strRet += "0"+month;
		else         strRet += month;

		if(date<10) strRet += "0"+date;
		else       strRet += date;
		return strRet;
	}
	//날짜 출력
	public void print() {
		System.out.println(year+"년 "+month+"월 "+date+"일 "+getDayString()+"요일");
		int col = 0;
		System.out.println("일\t월\t화\t수\t목\t금\t토");

		// start_day is 1 for Sunday, so a month starting on Wednesday (4) gets three blank cells
		// and day 1 lands in the fourth column.
		for(int i=1 ; i < start_day ; i++) {
			System.out.print(" \t");
			col++;
		}

		for(int i=1 ; i <= last_date ; i++) {
			System.out.print(i+"\t");
			if (++col == 7) {
				col = 0;
				System.out.println();
			}
		}

		System.out.println();
	}

	public void previousYear() {
		calendar.add(Calendar.YEAR, -1);
		getCalendar();
	}

	public void nextYear() {
		calendar.add(Calendar.YEAR, 1);
		getCalendar();
	}

	public void previousMonth() {
		// Calendar.add clamps the day to the new month's length, so January 31 plus one month
		// becomes the last day of February.
		calendar.add(Calendar.MONTH, -1);
		getCalendar();
	}

	public void nextMonth() {
		calendar.add(Calendar.MONTH, 1);
		getCalendar();
	}
	public void previousDate() {
		calendar.add(Calendar.DATE, -1);
		getCalendar();
	}

	public void nextDate() {
		calendar.add(Calendar.DATE, +1);
		getCalendar();
	}
	//달력날자 1주 더하기
	public void nextWeek() {
		calendar.add(Calendar.WEEK_OF_MONTH, +1);
		getCalendar();
	}
	//달력날자 1주 빼기
	public void previousWeek() {
		calendar.add(Calendar.WEEK_OF_MONTH, -1);
		getCalendar();
	}
}
