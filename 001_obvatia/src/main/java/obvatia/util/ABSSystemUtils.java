package obvatia.util;

/** Memory figures of this JVM, and the settings of the memory check on deserialization */
public class ABSSystemUtils {

	/** Below this many free megabytes a deserialized object is refused (system property obvatia.memoryThresholdMB) */
	public static final long MEMORY_THRESHOLD = Long.getLong("obvatia.memoryThresholdMB", 50L);

	/** Whether deserialization checks the free memory (system property obvatia.checkMemoryOnDeserialization) */
	public static boolean isCheckForAvailableMemoryDuringDeserialization() {
		return Boolean.getBoolean("obvatia.checkMemoryOnDeserialization");
	}

	public static long getAvailableFreeMemoryInMegaBytes() {
		Runtime runtime = Runtime.getRuntime();
		return (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / (1024 * 1024);
	}
}
