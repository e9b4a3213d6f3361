package app.model;

/**
 * The kind of a pseudo state. Instances are compared by identity. Codes from 'A' map in order to
 * the names; the code is what a model file stores.
 */
public class PseudoStates {
	private static final String[] NAMES = {
			"initial", "deepHistory", "shallowHistory", "join", "fork", "junction", "choice",
			"entryPoint", "exitPoint", "terminate" };

	private static final PseudoStates[] ALL = new PseudoStates[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new PseudoStates((char) ('A' + i));
		}
	}

	public static final PseudoStates DEEP_HISTORY = ALL[1];

	public static final PseudoStates HISTORY = ALL[2];

	public final char code;

	private PseudoStates(char code) {
		this.code = code;
	}

	/**
	 * A code outside the known range returns null.
	 */
	public static PseudoStates fromCode(char code) {
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static PseudoStates fromName(String name) {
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
