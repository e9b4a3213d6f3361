package app.model;

/**
 * The aggregation of an association end. Instances are compared by identity. Codes from 'A' map in
 * order to the names; the code is what a model file stores.
 */
public class AggregationKind {
	public static final String[] VALUES = { "none", "shared", "composite" };

	private static final AggregationKind[] ALL = new AggregationKind[VALUES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new AggregationKind((char) ('A' + i));
		}
	}

	public static final AggregationKind DEFAULT = ALL[0];

	public final char code;

	private AggregationKind(char code) {
		this.code = code;
	}

	/**
	 * A code outside the known range returns null.
	 */
	public static AggregationKind fromCode(char code) {
		int index = code - 'A';
		return index >= 0 && index < ALL.length ? ALL[index] : null;
	}

	/**
	 * Matching is exact and case-sensitive. Null or an unknown name returns null.
	 */
	public static AggregationKind fromName(String name) {
		for (int i = 0; i < VALUES.length; i++) {
			if (VALUES[i].equals(name)) {
				return ALL[i];
			}
		}
		return null;
	}

	public String getName() {
		return VALUES[code - 'A'];
	}
}
