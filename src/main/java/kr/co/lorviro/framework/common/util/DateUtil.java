package kr.co.lorviro.framework.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public DateUtil() {

	}

	/**
	 * 오늘일졔를 기준으로 몇날 전 또는 몇날 후의 날자를 원하는 형태로 반환
	 *
	 * @param format	출력 날자 형식
	 * @example                 %THE_TIME;=getFormatDate(yyyyMMdd hh:mm:ss,D,0) → 20080317 16:46:06
     *                          %THE_TIME;=getFormatDate(yyyy\-MM\-dd E,Y,0) → 2009-01-28 수
     *                          %CHANGE_TIME;=getFormatDate(yyyyMM,M,12) → 200904
	 * @param term_gubun	연산구분 Y:년 M:월 D:일 S:초, 공백 입력시 현재시간 출력
	 * @param term		양수 : 후날짜, 음수 : 전날짜, 0 : 오늘날자
	 */
	public static String getFormatDate(String format, String term_gubun, int term) {
		// An empty date means the shift starts from the current time.
		return getDateAdd("", format, term_gubun, term);
	}

	/**
	 * 입력된 날자를 기준으로 몇날 전 또는 몇날 후의 날자를 원하는 형태로 반환
	 *
	 * @param strDate	입력날자
	 * @param format	출력 날자 형식
	 * @param term_gubun	연산구분 Y:년 M:월 D:일 S:초, 공백 입력시 입력날자 그대로 출력
	 * @param term		양수 : 후날짜, 음수 : 전날짜, 0 : 입력날자 그대로
	 */
	public static String getDateAdd(String strDate, String format, String term_gubun, int term) {
		try {
			SimpleDateFormat formatter;
			// A null or empty format falls back to yyyyMMdd, which is used for both parsing and
			// output.
			if (format != null && format.length() >0) {
				formatter = new SimpleDateFormat(format);
			} else {
				formatter = new SimpleDateFormat ("yyyyMMdd");
			}
			Calendar cur_date = Calendar.getInstance();
			if (strDate != null && strDate.length() >0) {
				// strDate must match the format; otherwise the ParseException is printed and "" is
				// returned.
				cur_date.setTime(formatter.parse(strDate));
			}
			try {
				// A null term_gubun ends in "". "NOW" and any other value apply no shift, so the
				// date is only reformatted.
				if (term_gubun.equalsIgnoreCase("Y") ||
					term_gubun.equalsIgnoreCase("M") ||
					term_gubun.equalsIgnoreCase("D") ||
					term_gubun.equalsIgnoreCase("S") ||
					term_gubun.equalsIgnoreCase("NOW")) {

					if (term_gubun.equalsIgnoreCase("Y")) {
						cur_date.add(Calendar.YEAR, term);
					} else if (term_gubun.equalsIgnoreCase("M")) {
						cur_date.add(Calendar.MONTH, term);
					} else if (term_gubun.equalsIgnoreCase("D")) {
						cur_date.add(Calendar.DATE, term);
					} else if (term_gubun.equalsIgnoreCase("S")) {
						cur_date.add(Calendar.SECOND, term);
					}
				}
				return formatter.format(cur_date.getTime());
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 시작일자와 끝일자 사이의 모든 날짜를 ArrayList에 담는다.
	 *
	 * @param f_date	시작 날자
	 * @param t_date	종료 날자
	 */
	public static ArrayList getDateListBetween2Date(String f_date, String t_date) throws Exception {
		ArrayList al = new ArrayList();
		String work_date = "";
		try {
			f_date = f_date.replaceAll("-", "");
			f_date = f_date.replaceAll("/", "");
			t_date = t_date.replaceAll("-", "");
			t_date = t_date.replaceAll("/", "");


			// These throws are caught below, so bad input yields an empty list instead of an
			// exception.
			if(f_date.length() != 8) throw new Exception("시작일자가 잘못 되었습니다.");
			if(t_date.length() != 8) throw new Exception("끝일자가 잘못 되었습니다.");

			CalendarUtil cb = new CalendarUtil();
			int year = Integer.parseInt(f_date.substring(0,4));
			int month = Integer.parseInt(f_date.substring(4,6));
			int day = Integer.parseInt(f_date.substring(6,8));

			cb.getCalendar(year, month, day);
			while(true) {
				work_date = cb.getDateString();
				if(work_date.length() < 8) {
					if("9".equals(work_date.substring(4,5))) {
						work_date = work_date.substring(0, 4) + "0" + work_date.substring(4);
					}
					if("9".equals(work_date.substring(6))) {
						work_date = work_date.substring(0,6) + "0" + work_date.substring(6);
					}
				}
				// Plain string comparison works because both sides are fixed-width yyyyMMdd
				// digits. Every date before t_date is added, and t_date is added once it is
				// reached. For example, 20240130..20240202 gives 0130, 0131, 0201, 0202. If f_date
				// is after t_date the list is empty.
				if(!(work_date.equals(t_date) || work_date.compareTo(t_date)>=0)) {
					al.add(work_date);
					cb.nextDate();
					continue;
				} else {
					break;
				}
			}

			if(work_date.equals(t_date)) al.add(work_date);
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		return al;
	}

	public static String getStringToFormatedDate(String strDate, String format) {
		return getDateAdd(strDate, format, "", 0);
	}

	/**
	 * Whole seconds from f_date to t_date, truncated and cast to int. Spans over about 68 years do
	 * not fit.
	 */
	public static int getSeconds2DateDiff(String f_date, String t_date, String formatter) throws Exception {
		long second_from = 0;
		long second_to = 0;

		Date from_time = new SimpleDateFormat(formatter).parse(f_date);
		Date to_time = new SimpleDateFormat(formatter).parse(t_date);

		second_from = from_time.getTime();
		second_to 	= to_time.getTime();

		return (int)((second_to - second_from)/1000);
	}

	/**
	 * 입력값이 숫자인지 아닌지를 판별한다.
	 *
	 * @return True	입력값이 숫자
	 * @return False 입력값이 숫자가 아님
	 */
	public static boolean isNumberString(String str) {
		try {
			// Accepts only values in int range with an optional sign; "12.5" or "3000000000" give
			// false.
			Integer.parseInt(str);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 숫자형태의 초로 입력하면 시:분:초 형태로 변환
	 * @return	시:분:초 형태의 시간값
	 */
	public static String getHMSWithSeconds(String sec){
		String hour = "";
		String minute = "";
		String second = "";
		if(sec == null) return "00:00:00";
		sec = sec.trim();
		if(sec.length() == 0) return "00:00:00";

		int t_second = 0;
		try {
			t_second = Integer.parseInt(sec);
			// "3725" gives "01:02:05". Hours are not capped, so 90000 gives "25:00:00".
			hour = t_second/3600 + "";
			minute = (t_second%3600)/60 + "";
			second = (t_second%3600)%60 + "";

			if(hour.length() == 1) hour = "0" + hour;
			if(minute.length() == 1) minute = "0" + minute;
			if(second.length() == 1) second = "0" + second;
		} catch(Exception e) {
			e.printStackTrace();
			return "00:00:00";
		}

		return hour + ":" + minute + ":" + second;
	}

	/**
	 * 시:분:초 형태의 시간값을 입력하면 초로 변환해준다.
 	 * @return		입력값이 시:분:초 포맷에 적합하지 않으면 Exception이 발생한다.
	 */
	public static String getHMSToSecond(String _str) throws Exception {
		String hour 	= "";
		String minute	= "";
		String second	= "";
		int t_second	= 0;
		if(_str == null) return "0";
		_str = _str.trim();
		if(_str.length() == 0) return "0";

		try {
			// After the colons are removed, the first six characters are read as hhmmss;
			// "01:02:05" gives "3725". Fields must be two digits, and shorter input throws.
			_str = _str.replaceAll(":", "");

			hour	= _str.substring(0,2);
			minute	= _str.substring(2,4);
			second	= _str.substring(4,6);

			t_second = Integer.parseInt(second);
			t_second += (Integer.parseInt(minute))*60;
			t_second += (Integer.parseInt(hour))*60*60;
		} catch(Exception e) {
			throw new Exception("초를 시:분:초로 변환이 실패했습니다. 에러 = " + e.getMessage());
		}
		return t_second + "";
	}

	public static boolean isDateValid(String str) {
		boolean ret = false;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat ("yyyyMMdd");
			// The round trip rejects dates that lenient parsing rolls over; "20230230" parses to
			// March 2 and no longer matches.
			String format_parsed_str = sdf.format ( sdf.parse (str)) ;
			if(str.equals(format_parsed_str)){
				ret = true;
			}
		} catch (ParseException | IllegalArgumentException e) {

		} catch (Exception e) {

		}
		return ret;
	}

	/**
	 * 해당 월의 마지막 날자 또는 해당 연도의 마지막 월의 마지막날을 반환
	 * @return		입력받은 날자의 해당 월의 마지막 날자 또는 해당 연도의 마지막 월의 마지막날을 날자(YYYYMMDD)형태 반환
	 */
	public static String getLastDayMonthYearDate(String date_yyyymmdd, String gubun) throws Exception {
		String result = null;
		Calendar cur_date = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd");
		int year =0,  month=0, day=0;

		// A part that cannot be parsed stays 0.
		try {
			year = Integer.parseInt(date_yyyymmdd.substring(0,4));
		} catch(Exception e) {}

		try {
			month = Integer.parseInt(date_yyyymmdd.substring(4,6));
		} catch(Exception e) {}

		try {
			day = Integer.parseInt(date_yyyymmdd.substring(6,8));
		} catch(Exception e) {}

		cur_date.set(year, month - 1, day);

		// "D" or any unknown gubun returns the input date unchanged in yyyyMMdd form.
		if("D".equalsIgnoreCase(gubun)) {

		} else if("M".equalsIgnoreCase(gubun)) {
			cur_date.set(year, month - 1, cur_date.getActualMaximum(Calendar.DATE));

		} else if("Y".equalsIgnoreCase(gubun)) {
			// The day is set to 1 first, so the December maximum is computed for December; "Y"
			// gives yyyy1231.
			cur_date.set(year, Calendar.DECEMBER, 1);
			cur_date.set(year, Calendar.DECEMBER, cur_date.getActualMaximum(Calendar.DATE));

		}

		result = formatter.format(cur_date.getTime());

		return result;
	}
}
