package app.model;

/**
 * The "abstract" attribute of an XML schema class. Instances are compared by identity. Codes from
 * 'A' map in order to the names; the code is what a model file stores.
 */
public class ClassAbstractKinds {
	private static final String[] NAMES = { "Unspecified", "true", "false" };

	private static final ClassAbstractKinds[] ALL = new ClassAbstractKinds[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new ClassAbstractKinds((char) ('A' + i));
		}
	}

	public static final ClassAbstractKinds DEFAULT = ALL[0];

	public final char value;

	private ClassAbstractKinds(char value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static ClassAbstractKinds forName(String name) {
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i].equals(name)) {
				return ALL[i];
			}
		}
		return null;
	}

	public String getName() {
		return NAMES[value - 'A'];
	}

	/**
	 * The kind stored under the code, or null for an unknown code.
	 */
	public static ClassAbstractKinds fromCode(char code) {
		int i = code - 'A';
		return i >= 0 && i < ALL.length ? ALL[i] : null;
	}
}
