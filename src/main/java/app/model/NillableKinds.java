package app.model;

/**
 * The "nillable" attribute of an XML schema element. Instances are compared by identity. Codes
 * from 'A' map in order to the names; the code is what a model file stores.
 */
public class NillableKinds {
	private static final String[] NAMES = { "Unspecified", "true", "false" };

	private static final NillableKinds[] ALL = new NillableKinds[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new NillableKinds((char) ('A' + i));
		}
	}

	public static final NillableKinds DEFAULT = ALL[0];

	public final char value;

	private NillableKinds(char value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static NillableKinds fromString(String name) {
		for (int i = 0; i < NAMES.length; i++) {
			if (NAMES[i].equals(name)) {
				return ALL[i];
			}
		}
		return null;
	}

	/**
	 * The kind stored under the code, or null for an unknown code.
	 */
	public static NillableKinds fromCode(char code) {
		int i = code - 'A';
		return i >= 0 && i < ALL.length ? ALL[i] : null;
	}

	public String getValue() {
		return NAMES[value - 'A'];
	}
}
