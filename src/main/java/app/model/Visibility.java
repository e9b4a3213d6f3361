package app.model;

/**
 * A safe enumeration of the visibility of a model element. Instances are compared by identity.
 * Codes 'A' to 'G' map in order to "Unspecified", "private", "protected", "package",
 * "protected internal", "internal" and "public"; the code is what a model file stores.
 */
public class Visibility
{
	/**
	 * The permitted names, in code order.
	 */
	public static final String[] VALUES = { "Unspecified", "private", "protected", "package",
			"protected internal", "internal", "public" };

	private static final Visibility[] ALL = new Visibility[VALUES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new Visibility((char) ('A' + i));
		}
	}

	public static final Visibility UNSPECIFIED = ALL[0];

	public static final Visibility PUBLIC = ALL[6];

	public final char code;

	private Visibility(char code)
	{
		this.code = code;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static Visibility fromName(String name)
	{
		for (int i = 0; i < VALUES.length; i++) {
			if (VALUES[i].equals(name)) {
				return ALL[i];
			}
		}
		return null;
	}

	/**
	 * Only 'A' to 'G' are recognised; any other char returns null.
	 */
	public static Visibility fromCode(char code)
	{
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	public String getName()
	{
		return VALUES[code - 'A'];
	}

	@Override
	public String toString()
	{
		return getName();
	}
}
