package app.model;

/**
 * Id conversion step for loaded references.
 */
public class IdConverter
{
	/**
	 * Nothing in this code base says how ids change, so the id is returned unchanged.
	 */
	public static String convert(String id)
	{
		return id;
	}
}
