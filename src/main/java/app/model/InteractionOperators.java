package app.model;

/**
 * The operator of a combined fragment. Instances are compared by identity. Codes from 'A' map in
 * order to the names; the code is what a model file stores.
 */
public class InteractionOperators {
	private static final String[] NAMES = {
			"seq", "alt", "opt", "break", "par", "strict", "loop", "critical", "neg", "assert",
			"ignore", "consider" };

	private static final InteractionOperators[] ALL = new InteractionOperators[NAMES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new InteractionOperators((char) ('A' + i));
		}
	}

	public static final InteractionOperators DEFAULT = ALL[0];

	public final char value;

	private InteractionOperators(char value) {
		this.value = value;
	}

	/**
	 * A code outside the known range returns null.
	 */
	public static InteractionOperators fromValue(char code) {
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static InteractionOperators fromName(String name) {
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

	@Override
	public String toString() {
		return getName();
	}
}
