package app.model;

/**
 * The "mixed" attribute of an XML schema complex type. Instances are compared by identity. Codes
 * from 'A' map in order to the names; the code is what a model file stores.
 */
public class MixedKinds {
	public static final String[] VALUES = { "Unspecified", "true", "false" };

	private static final MixedKinds[] ALL = new MixedKinds[VALUES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new MixedKinds((char) ('A' + i));
		}
	}

	public static final MixedKinds DEFAULT = ALL[0];

	public final char value;

	private MixedKinds(char value) {
		this.value = value;
	}
}
