/*
 * Key names for paging values; the first three strings equal DataList's field names.
 */
package kr.co.lorviro.framework.common.database.util;

public class PagingConstant {

	
	public static final String _TOTAL_COUNT = "TOTCOUNT";
	public static final String _CURRENT_PAGE = "CURPAGE";
	public static final String _RECORD_COUNT = "RCOUNT";
	public static final String _START_PAGE = "SPAGE";
}
