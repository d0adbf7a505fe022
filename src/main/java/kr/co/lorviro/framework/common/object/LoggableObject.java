/*
 * Gives every subclass a CommLogger named after its runtime class, fetched in the constructor.
 */
package kr.co.lorviro.framework.common.object;

import kr.co.lorviro.framework.common.logger.CommLogger;

public abstract class LoggableObject {

	protected CommLogger logger = null;
	protected LoggableObject(){
		logger = CommLogger.getLogger(this.getClass());
	}
}
