package obvatia.webportal.util;

import obvatia.exceptions.ServerArchipelException;

/** The portal's log of errors from the application server */
public class Logger {

	private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(Logger.class);

	public static void log(String message, ServerArchipelException exception) {
		log.error(message, exception);
	}
}
