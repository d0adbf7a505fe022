/*
 * Formats amounts as grouped whole numbers and byte counts as kilobytes with two decimals, using
 * two shared formatters.
 */
package kr.co.lorviro.framework.common.util;

import java.text.DecimalFormat;

public final class CurrencyUtil {

	/**
	 * Grouped, no decimals: 1234567.6 gives "1,234,568".
	 * DecimalFormat is not thread-safe, so the formatters that share df and df2 are synchronized.
	 */
	private static DecimalFormat df = new DecimalFormat("###,##0");
	
	private static DecimalFormat df2 = new DecimalFormat();
		
	private CurrencyUtil() {		
	}
	
	public static synchronized String getWon(double w) {
		return df.format(w);
	}
	
	public static synchronized String getWon(int w) {
		return df.format(w);
	}
	
	public static synchronized String getSize(long w) {
		// The pattern is reapplied on each call because df2 is shared; 1536 bytes gives 1.5 and
		// prints as 1.50.
		df2.applyPattern("##,##0.00");						
		return df2.format(w/1024.0);
	}
	
	public static synchronized String getSize(int w) {
		df2.applyPattern("##,##0.00");						
		return df2.format(w/1024.0);
	}
	
	/**
	 * Unparseable or null input is treated as 0 and formats as "0".
	 */
	public static String getWon(String w) {
		double d = 0.0d;
		try {
			d = Double.valueOf(w).doubleValue();	
		} catch (Exception e) {
			d = 0;
		}		
		return getWon(d);
	}
	
	

}
