package app.model;

/**
 * The "form" attribute of an XML schema element. Instances are compared by identity. Codes from
 * 'A' map in order to the names; the code is what a model file stores.
 */
public class ElementFormKinds {
	private static final String[] NAMES = { "Unspecified", "qualified", "unqualified" };

	private static final ElementFormKinds[] ALL = new ElementFormKinds[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new ElementFormKinds((char) ('A' + i));
		}
	}

	public static final ElementFormKinds DEFAULT = ALL[0];

	public final char value;

	private ElementFormKinds(char value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static ElementFormKinds fromString(String name) {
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
	public static ElementFormKinds fromCode(char code) {
		int i = code - 'A';
		return i >= 0 && i < ALL.length ? ALL[i] : null;
	}

	public String getValue() {
		return NAMES[value - 'A'];
	}
}
