package obvatia.util;

import org.apache.log4j.Logger;

/** Handles an exception that the caller cannot recover from: it is logged */
public class ExceptionHandler {

	private static final Logger log = Logger.getLogger(ExceptionHandler.class);

	public static void handle(Exception exception) {
		log.error(exception.getMessage(), exception);
	}
}
