/*
 * Log4j factory that creates CommLogger instances, which is what lets CommLogger.getLogger cast
 * its result.
 */
package kr.co.lorviro.framework.common.logger;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;

public class CommLoggerFactory  implements LoggerFactory {

	public CommLoggerFactory() {
	}

	public Logger makeNewLoggerInstance(String name) {
		return new CommLogger(name);
	}
}
