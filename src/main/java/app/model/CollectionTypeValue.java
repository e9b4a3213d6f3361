package app.model;

/**
 * The collection type of a mapped association. Instances are compared by identity. Codes from 'A'
 * map in order to the names; the code is what a model file stores.
 */
public class CollectionTypeValue {
	private static final String[] NAMES = { "Unspecified", "set", "list", "bag", "map" };

	private static final CollectionTypeValue[] ALL = new CollectionTypeValue[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new CollectionTypeValue((char) ('A' + i));
		}
	}

	public static final CollectionTypeValue UNSPECIFIED = ALL[0];

	public final char code;

	private CollectionTypeValue(char code) {
		this.code = code;
	}

	/**
	 * A code outside the known range returns null.
	 */
	public static CollectionTypeValue fromCode(char code) {
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static CollectionTypeValue fromName(String name) {
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i].equals(name)) {
				return ALL[i];
			}
		}
		return null;
	}

	public String getName() {
		return NAMES[code - 'A'];
	}
}
