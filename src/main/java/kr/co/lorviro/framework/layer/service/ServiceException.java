package kr.co.lorviro.framework.layer.service;

import kr.co.lorviro.framework.common.ErrorCodeAccessibleException;

/**
 * 서비스 레이어에서 사용하는 exception, error code 상수 등을 정의한다. 
 *  
 */
public abstract class ServiceException extends ErrorCodeAccessibleException {
	
	private static final long serialVersionUID = 7207126898153199512L;

	// 10000~10015
	public static final int LOGICAL_ERROR = 	-10000;	// 로직에러 10000 
	public static final int UNEXPECTED_ERROR = 	-10001;	// UNEXPECTED ERROR - 가능한 사용하지 말아주세요 
	public static final int UNEXPECTED_MSG_ERROR = 	-10002;	// UNEXPECTED ERROR - 로직에러 
	public static final int UNABLE_LOGON = -10010;
	
	// 10020~10080
	public static final int PARAMETER_ERROR0 = -10020;		// PARAMETER ERROR - REQUEST LENGTH IS ZERO
	/**
	 * The codes are negative. The range comments above give their absolute values.
	 */
	public static final int PARAMETER_IS_NULL = -10030;		// PARAMETER ERROR - NULL
	public static final int ESSENTIAL_PARAMETER = -10031;	// PARAMETER ERROR - 필수 파라미터에 데이터가 없을 경우... (서비스에서 처리하는 로직임, 컨트롤러에서 안됨)
	public static final int PARAMETER_ERROR1 = -10040;		// PARAMETER ERROR - FORMAT
	
	/**
	 * Codes from -10050 to -10080 go in steps of ten.
	 */
	public static final int USERID_NOT_MATCH = -10050;  // PARAMETER ERROR - USER ID NOT MATCH
	public static final int PASSWORD_NOT_MATCH = -10060; // PARAMETER ERROR - USER PASSWORD NOT MATCH
	public static final int USERID_OR_PASSWD_NOT_MATCH = -10070; // PARAMETER ERROR - USERID OR PASSWORD NOT MATCH
	public static final int METHOD_NOT_MATCH = -10080; // PARAMETER ERROR - METHOD NOT MATCH
	
	// 10090
	public static final int DATA_CONSISTENCY_ERROR = -10090;	// 특정조건하의 row 갯수 체크 
	
	
    public ServiceException() {
            super();
    }

	public ServiceException(Exception aEx) {
		super(aEx);
	}
    public ServiceException(int aErrorCode) {
            super(aErrorCode);
    }
    
    public ServiceException(String aErrorDescription) {
		super(aErrorDescription);
	}
	
	/**
	 * aArgs goes unchanged to ErrorCodeAccessibleException together with the code.
	 */
	public ServiceException(int aErrorCode, String[] aArgs) {
		super(aErrorCode, aArgs);
	}
}
