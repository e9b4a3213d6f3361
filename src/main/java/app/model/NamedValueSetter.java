package app.model;

/**
 * Sets the value in the Settings object. Uses the specified key.
 */
public class NamedValueSetter implements ValueSetter
{
	private final String key;

	/**
	 * Constructor, saves the key
	 */
	public NamedValueSetter(String key)
	{
		this.key = key;
	}

	/**
	 * Sets the new Settings value.
	 */
	public void setValue(String value)
	{
		// Settings.store takes the value first and the key second.
		Settings.store(value, key);
	}
}
