package kr.co.lorviro.framework.layer.service;

/**
 * 서비스 레이어의 ServiceException 을 상속한 exception 이다 
 * 주로 exception과 error code만 사용하기 위한 용도로 사용한다 
 *
 */
public class ServiceCommonException extends ServiceException {

	private static final long serialVersionUID = 8974591878701947925L;

	/**
	 * Only the no-arg, exception and error-code constructors exist here. There are no description
	 * or argument-array forms.
	 */
	public ServiceCommonException() {
		super();
	}

	public ServiceCommonException(Exception aEx) {
		super(aEx);
	}

	public ServiceCommonException(int aErrorCode) {
		super(aErrorCode);
	}
}
