package app.model;

/**
 * One quality reason of an element: its key and the text given for it.
 */
public class QualityEntry
{
	private final String key;

	private final String value;

	public QualityEntry(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}
}
