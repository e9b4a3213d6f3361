package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's on/off preferences by key, one store for the whole program (AppSettings hands it
 * out). A key never set reads false.
 */
public class PreferenceStore {
	/** The key of the flag that setDisabled sets. */
	public static final String DISABLED = "disabled";

	private static final PreferenceStore instance = new PreferenceStore();

	private final Map<String, Boolean> values = new HashMap<String, Boolean>();

	public static PreferenceStore getInstance() {
		return instance;
	}

	public boolean getBoolean(String key) {
		Boolean value = values.get(key);
		return value != null && value.booleanValue();
	}

	public void setBoolean(String key, boolean value) {
		values.put(key, Boolean.valueOf(value));
	}

	public boolean isDisabled() {
		return getBoolean(DISABLED);
	}

	public void setDisabled(boolean disabled) {
		setBoolean(DISABLED, disabled);
	}
}
