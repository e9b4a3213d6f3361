package app.model;

/**
 * Takes a new string value for one setting.
 */
public interface ValueSetter {
	void setValue(String value);
}
