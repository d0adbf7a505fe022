/*
 * Checks that error codes, arguments and causes survive through the exception hierarchy. A
 * ServiceCommonException caught as ServiceException still reports its code, and a
 * ControllerException subclass keeps the code and the argument array. A cause-wrapping constructor
 * keeps the cause and leaves the code at 0.
 */
package kr.co.lorviro.framework.layer.service;

import static org.junit.Assert.*;

import org.junit.Test;

import kr.co.lorviro.framework.layer.controller.ControllerException;

public class ServiceExceptionTest {

	@SuppressWarnings("serial")
	static class SampleControllerException extends ControllerException {
		SampleControllerException(int aErrorCode, String[] aArgs) {
			super(aErrorCode, aArgs);
		}
	}

	@Test
	public void errorCodeIsReadThroughServiceException() {
		try {
			throw new ServiceCommonException(ServiceException.PARAMETER_IS_NULL);
		} catch (ServiceException e) {
			// Catching by the ServiceException type still gives the code that
			// ServiceCommonException was built with.
			assertEquals(ServiceException.PARAMETER_IS_NULL, e.getErrorCode());
		}
	}

	@Test
	public void argsDescriptionAndCauseAreKept() {
		String[] args = { "userId" };
		ControllerException ce = new SampleControllerException(ServiceException.ESSENTIAL_PARAMETER, args);
		assertEquals(ServiceException.ESSENTIAL_PARAMETER, ce.getErrorCode());
		// The arguments are returned with the same contents that were passed in.
		assertArrayEquals(args, ce.getArgs());

		Exception cause = new IllegalStateException("db");
		assertSame(cause, new ServiceCommonException(cause).getCause());
		// The cause-only constructor sets no code, so the code is 0.
		assertEquals(0, new ServiceCommonException(cause).getErrorCode());
	}
}
