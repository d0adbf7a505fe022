/*
 * Abstract base that controller exceptions extend; every constructor simply hands its argument to
 * the ErrorCodeAccessibleException constructor of the same shape.
 */
package kr.co.lorviro.framework.layer.controller;

import kr.co.lorviro.framework.common.ErrorCodeAccessibleException;

/**
 * 모든 controller들이 사용하는 exception은 이를 상속 개발해야 한다 
 */
public abstract class ControllerException extends ErrorCodeAccessibleException {
	
	public ControllerException() {
		super();
	}

	public ControllerException(Exception aEx) {
		super(aEx);
	}

	public ControllerException(int aErrorCode) {
		super(aErrorCode);
	}
	
	/**
	 * The error code and its argument array are passed on together.
	 */
	public ControllerException(int aErrorCode, String[] aArgs) {
		super(aErrorCode, aArgs);
	}
	public ControllerException(String aErrorDescription) {
		super(aErrorDescription);
	}
}
