package obvatia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** Properties read from and written to a file given by its name */
public class ABSProperties extends Properties {

	private static final long serialVersionUID = 1L;

	/** Replace the properties by those of the file; a missing file gives none */
	public synchronized void load(String fileName) throws IOException {
		clear();
		if (new File(fileName).exists()) {
			try (InputStream in = new FileInputStream(fileName)) {
				load(in);
			}
		}
	}

	public synchronized void store(String fileName, String comment) throws IOException {
		try (OutputStream out = new FileOutputStream(fileName)) {
			store(out, comment);
		}
	}
}
