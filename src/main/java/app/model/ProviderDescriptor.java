package app.model;

import java.util.Properties;

/**
 * One provider as the settings list it: its name, its value and its own settings.
 */
public class ProviderDescriptor {

	private final String name;
	private final String value;
	private final Properties settings;

	public ProviderDescriptor(String name, String value, Properties settings) {
		this.name = name;
		this.value = value;
		this.settings = settings;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public Properties getSettings() {
		return settings;
	}
}
