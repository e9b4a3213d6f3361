package app.model;

/**
 * Whether an XML schema class is defined globally. Instances are compared by identity. Codes from
 * 'A' map in order to the names; the code is what a model file stores.
 */
public class GlobalDefineKinds {
	private static final String[] NAMES = { "Unspecified", "true", "false" };

	private static final GlobalDefineKinds[] ALL = new GlobalDefineKinds[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new GlobalDefineKinds((char) ('A' + i));
		}
	}

	public static final GlobalDefineKinds DEFAULT = ALL[0];

	public final char value;

	private GlobalDefineKinds(char value) {
		this.value = value;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static GlobalDefineKinds forName(String name) {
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
	public static GlobalDefineKinds fromCode(char code) {
		int i = code - 'A';
		return i >= 0 && i < ALL.length ? ALL[i] : null;
	}
}
