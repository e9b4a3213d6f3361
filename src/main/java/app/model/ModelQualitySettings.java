/*
 * Holds one option, whether model quality validation is on, and saves it to a DataNode under the
 * key "validationEnabled". Setting it fires a change event carrying the old and new values.
 */
package app.model;

/**
 * The project options group kept in AppSettings: whether model quality validation is on.
 */
public class ModelQualitySettings extends RecentHistory {

	public static final String VALIDATION_ENABLED_KEY = "validationEnabled";
	private boolean validationEnabled;

	public boolean isValidationEnabled() {
		return validationEnabled;
	}

	public void setValidationEnabled(boolean enabled) {
		boolean old = validationEnabled;
		validationEnabled = enabled;
		fireChange(VALIDATION_ENABLED_KEY, Boolean.valueOf(old), Boolean.valueOf(enabled));
	}

	@Override
	public void writeTo(DataNode node) {
		node.setBoolean(VALIDATION_ENABLED_KEY, validationEnabled);
	}

	@Override
	public void readFrom(DataNode node) {
		// The current value is the default, so a node without the key leaves the setting
		// unchanged.
		validationEnabled = node.getBoolean(VALIDATION_ENABLED_KEY, validationEnabled);
	}
}
