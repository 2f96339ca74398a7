/*
 * Loads the device's build property file into a Properties table when the object is created.
 * Lookups are then answered from that in-memory copy, with a caller-supplied default for absent
 * keys.
 */
package brasaria.android.uitls;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The system's build properties, read from /system/build.prop.
 */
public class Brasaria_BuildProperties {

	private final Properties properties = new Properties();

	/**
	 * The stream closes whether or not load succeeds. A missing or unreadable file reaches the
	 * caller as an IOException from newInstance.
	 */
	private Brasaria_BuildProperties() throws IOException {
		try (InputStream in = new FileInputStream(new File("/system/build.prop"))) {
			properties.load(in);
		}
	}

	public static Brasaria_BuildProperties newInstance() throws IOException {
		return new Brasaria_BuildProperties();
	}

	public String getProperty(String key, String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}
}
