/*
 * Writes a log4j 1 properties file with a file appender into a temporary folder, lets
 * InitLoggerWeb configure logging from it and check a file that does not exist, and reads what it
 * printed to the console and what reached the log file.
 */
package obvatia.x.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InitLoggerWebTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void configuresLog4jFromTheFileAndReportsAMissingOne() throws Exception {
		File log = new File(folder.getRoot(), "portal.log");
		File config = folder.newFile("log4j.properties");
		// The root logger logs INFO to appender F, while loggers under obvatia log DEBUG.
		Files.write(config.toPath(), ("log4j.rootLogger=INFO, F\n"
				+ "log4j.logger.obvatia=DEBUG\n"
				+ "log4j.appender.F=org.apache.log4j.FileAppender\n"
				+ "log4j.appender.F.File=" + log.getPath().replace('\\', '/') + "\n"
				+ "log4j.appender.F.layout=org.apache.log4j.PatternLayout\n").getBytes());

		// InitLoggerWeb reports on System.out, so the console is swapped for a buffer and restored
		// in finally even when a call throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			InitLoggerWeb.initLogger(config.getPath());
			InitLoggerWeb.checkLogPropertiesFile(new File(folder.getRoot(), "missing.properties").getPath());
		} finally {
			System.setOut(console);
		}
		assertTrue(printed.toString().contains("Set log configuration file " + config.getPath()));
		assertTrue(printed.toString().contains("missing.properties) not found!"));

		// obvatia.x has no level of its own and takes DEBUG from obvatia.
		assertTrue(Logger.getLogger("obvatia.x").isEnabledFor(Level.DEBUG));
		Logger.getLogger("obvatia.x").debug("portal started");
		// The FileAppender writes this line to the file, so the text can be read back straight
		// after logging.
		assertTrue(new String(Files.readAllBytes(log.toPath())).contains("portal started"));
	}
}
