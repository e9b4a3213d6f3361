package app.model;

import java.util.Properties;

/**
 * A provider taken into a project: its name, value and settings.
 */
public class ProviderEntry {

	private final UmlProject project;
	private String name;
	private String value;
	private Properties settings;

	public ProviderEntry(UmlProject project) {
		this.project = project;
	}

	public void set(String name) {
		this.name = name;
	}

	public void set(Properties settings) {
		this.settings = settings;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}
}
