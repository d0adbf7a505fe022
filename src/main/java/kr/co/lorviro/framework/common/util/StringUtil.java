/*
 * Formats numbers with thousands commas using one shared DecimalFormat.
 */
package kr.co.lorviro.framework.common.util;

import java.text.DecimalFormat;

public final class StringUtil {

	/**
	 * 천 단위 comma : 6320816128 → "6,320,816,128"
	 */
	private static DecimalFormat df = new DecimalFormat("###,##0");

	private StringUtil() {
	}

	public static String insertComma(long number) {
		return df.format(number);
	}

	/**
	 * 앞의 숫자에만 comma 를 넣고 뒤의 문자는 그대로 둔다 : "1234567%" → "1,234,567%"
	 */
	public static String insertComma(String str) {
		// Counts the leading digits, for example 2 for "75%", so that only that prefix is
		// formatted.
		int digits = 0;
		while (digits < str.length() && Character.isDigit(str.charAt(digits))) digits++;
		// A string without a leading digit, such as "%5", is returned unchanged.
		if (digits == 0) return str;
		return insertComma(Long.parseLong(str.substring(0, digits))) + str.substring(digits);
	}
}
