/*
 * An Exception that carries an int error code and optional String arguments for that code.
 * Constructors that take a cause or a description leave the code at 0 and the arguments null.
 */
package kr.co.lorviro.framework.common;

/**
 * error code 와 그 인자들을 가지고 다니는 exception
 * 각 layer 의 exception (ServiceException, ControllerException) 은 이를 상속한다
 *
 */
public class ErrorCodeAccessibleException extends Exception {

	private static final long serialVersionUID = -2946153817461508834L;

	/**
	 * Stays 0 unless a code-taking constructor set it, so 0 means no code was given.
	 */
	private int errorCode = 0;
	private String[] args = null;

	public ErrorCodeAccessibleException() {
		super();
	}

	/**
	 * Keeps aEx as the cause, while errorCode stays 0.
	 */
	public ErrorCodeAccessibleException(Exception aEx) {
		super(aEx);
	}

	public ErrorCodeAccessibleException(int aErrorCode) {
		super();
		this.errorCode = aErrorCode;
	}

	public ErrorCodeAccessibleException(int aErrorCode, String[] aArgs) {
		super();
		this.errorCode = aErrorCode;
		this.args = aArgs;
	}

	public ErrorCodeAccessibleException(String aErrorDescription) {
		super(aErrorDescription);
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the stored array itself, which is null when no arguments were passed.
	 */
	public String[] getArgs() {
		return args;
	}
}
