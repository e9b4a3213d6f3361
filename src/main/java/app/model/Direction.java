package app.model;

/**
 * The direction of a parameter. Instances are compared by identity. Codes from 'A' map in order to
 * the names; the code is what a model file stores.
 */
public class Direction {
	private static final String[] NAMES = { "in", "out", "inout", "return" };

	private static final Direction[] ALL = new Direction[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new Direction((char) ('A' + i));
		}
	}

	public static final Direction DEFAULT = ALL[0];

	public final char code;

	private Direction(char code) {
		this.code = code;
	}

	/**
	 * A code outside the known range returns null.
	 */
	public static Direction forCode(char code) {
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static Direction forString(String name) {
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
