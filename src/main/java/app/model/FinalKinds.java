package app.model;

/**
 * The "final" attribute of an XML schema type. Instances are compared by identity. Codes from 'A'
 * map in order to the names; the code is what a model file stores.
 */
public class FinalKinds {
	public static final String[] VALUES = {
			"Unspecified", "#all", "extension", "restriction", "list", "union" };

	private static final FinalKinds[] ALL = new FinalKinds[VALUES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new FinalKinds((char) ('A' + i));
		}
	}

	public static final FinalKinds DEFAULT = ALL[0];

	public final char value;

	private FinalKinds(char value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static FinalKinds forName(String name) {
		for (int i = 0; i < VALUES.length; i++) {
			if (VALUES[i].equals(name)) {
				return ALL[i];
			}
		}
		return null;
	}

	public String getName() {
		return VALUES[value - 'A'];
	}

	/**
	 * The kind stored under the code, or null for an unknown code.
	 */
	public static FinalKinds fromCode(char code) {
		int i = code - 'A';
		return i >= 0 && i < ALL.length ? ALL[i] : null;
	}
}
