/*
 * Sets up log4j from a properties file and keeps watching it for changes, after printing whether
 * the file exists and is readable. The check only reports, so configuration goes ahead either way.
 */
package obvatia.x.util;

import java.io.File;

import org.apache.log4j.PropertyConfigurator;

public class InitLoggerWeb
{	
    /**
     * Stays null until setLogFolder is called.
     */
    private static String logFolder = null;
    
    /**
     * 30*1000 ms means log4j re-checks the file every 30 seconds.
     */
    private static long MODIFICATION_CHECK_DELAY = 30*1000L;
    
    public static void initLogger(String logPropertiesFileName)
	{
		checkLogPropertiesFile(logPropertiesFileName);
		PropertyConfigurator.configureAndWatch(logPropertiesFileName, MODIFICATION_CHECK_DELAY);
	}
	
	public static void setLogFolder(String folderName)
	{
		logFolder = folderName;
	}

	public static String getLogFolder()
	{
		return logFolder;
	}	

	public static void checkLogPropertiesFile(String logPropertiesFileName)
	{
		File fProp = new File(logPropertiesFileName);
		
		if (fProp.exists() && fProp.canRead())
			System.out.println("Set log configuration file " + logPropertiesFileName);
		else
			System.out.println("Log configuration file (" + logPropertiesFileName + ") not found!");
	}
}
