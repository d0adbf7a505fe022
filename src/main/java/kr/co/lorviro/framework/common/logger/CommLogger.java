/*
 * Log4j Logger subclass whose debug, info and error calls pass CommLogger's own class name as the
 * caller, so log4j reports the code that called these wrappers as the location. Instances come
 * from CommLoggerFactory through the static getLogger methods.
 */
package kr.co.lorviro.framework.common.logger;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public final class CommLogger extends Logger {

	static String FQCN = CommLogger.class.getName() + ".";
	private static CommLoggerFactory loggerFactory = new CommLoggerFactory();

	public static void main(String[] args) {
		CommLogger logger = CommLogger.getLogger("test");
		logger.debug("test");
		System.out.println("dsdfsf");
	}

	public boolean isDebugEnabled() {
		return true;
	}

	public CommLogger(String name) {
		super(name);
	}

	/**
	 * Log4j hands back any existing logger of that name unchanged; if one was made earlier without
	 * this factory, the cast throws ClassCastException.
	 */
	public static CommLogger getLogger(String name) {
		return (CommLogger)(Logger.getLogger(name, loggerFactory));
	}

	public static CommLogger getLogger(@SuppressWarnings("rawtypes") Class clazz) {
		return (CommLogger)(Logger.getLogger(clazz.getName(), loggerFactory));
	}

	public void debug(Object msg) {
		super.log(FQCN, Level.DEBUG, msg, null);
	}

	public void info(Object msg) {
		super.log(FQCN, Level.INFO, msg, null);
	}

	public void error(Object msg) {
		super.log(FQCN, Level.ERROR, msg, null);
	}

	public void error(Object msg, Throwable ex) {
		super.log(FQCN, Level.ERROR, msg, ex);
	}
}
