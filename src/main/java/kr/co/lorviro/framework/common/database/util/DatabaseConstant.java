/*
 * Shared result codes, use-flag strings and a no-data value; NOT_DATAEXIST equals DB_FAIL, so a
 * bare 0 cannot tell the two apart.
 */
package kr.co.lorviro.framework.common.database.util;

public class DatabaseConstant {
	
	/**
	 * 성공 실패 관련 코드
	 */
	public static final int DB_FAIL = 0;
	public static final int DB_SUCCESS = 1;
	public static final int DB_ERROR = -1;
	
	public static final String USE_YES = "1";
	public static final String USE_NO = "0";
	
	public static final int NOT_DATAEXIST = 0;

}
