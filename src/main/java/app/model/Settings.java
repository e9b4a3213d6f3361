package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The named string settings of the program, stored by key.
 */
public class Settings {
	private static final Map<String, String> values = new HashMap<String, String>();

	private Settings() {
	}

	/**
	 * Stores the value under the key; a later store under the same key replaces it.
	 */
	public static synchronized void store(String value, String key) {
		values.put(key, value);
	}
}
