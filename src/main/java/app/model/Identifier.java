package app.model;

/**
 * The scope of an operation or attribute: owned by each instance or by the classifier. Instances
 * are compared by identity. Codes from 'A' map in order to the names; the code is what a model
 * file stores.
 */
public class Identifier {
	private static final String[] NAMES = { "instance", "classifier" };

	private static final Identifier[] ALL = new Identifier[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new Identifier((char) ('A' + i));
		}
	}

	public static final Identifier INSTANCE = ALL[0];

	public final char code;

	private Identifier(char code) {
		this.code = code;
	}

	/**
	 * A code outside the known range returns null.
	 */
	public static Identifier fromCode(char code) {
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static Identifier fromName(String name) {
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
