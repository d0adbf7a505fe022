/*
 * Checks that a LoggableObject subclass logs through a logger named after the subclass itself. A
 * capturing log4j appender is attached to the root logger, and exactly one DEBUG event with the
 * expected name and message must reach it.
 */
package kr.co.lorviro.framework.common.logger;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

import kr.co.lorviro.framework.common.object.LoggableObject;

public class CommLoggerTest {

	static class SampleHandler extends LoggableObject {
		void work() {
			logger.debug("working");
		}
	}

	@Test
	public void logsUnderTheCallersClassName() {
		final List<LoggingEvent> events = new ArrayList<LoggingEvent>();
		AppenderSkeleton appender = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				events.add(event);
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		};
		Logger root = Logger.getRootLogger();
		// Confirms the log4j configuration was loaded and put an appender named "stdout" on the
		// root logger.
		assertNotNull(root.getAppender("stdout"));
		root.addAppender(appender);
		try {
			new SampleHandler().work();
		} finally {
			// The appender is removed in finally so that it does not collect events from later
			// tests.
			root.removeAppender(appender);
		}
		// The event reaches a root appender only if the configured levels let DEBUG through.
		assertEquals(1, events.size());
		assertEquals(SampleHandler.class.getName(), events.get(0).getLoggerName());
		assertEquals(Level.DEBUG, events.get(0).getLevel());
		assertEquals("working", events.get(0).getMessage());
	}
}
