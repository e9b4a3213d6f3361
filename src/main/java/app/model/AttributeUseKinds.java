package app.model;

/**
 * The "use" attribute of an XML schema attribute. Instances are compared by identity. Codes from
 * 'A' map in order to the names; the code is what a model file stores.
 */
public class AttributeUseKinds {
	public static final String[] VALUES = { "Unspecified", "optional", "prohibited", "required" };

	private static final AttributeUseKinds[] ALL = new AttributeUseKinds[VALUES.length];

	static {
		for (int i = 0; i < ALL.length; i++) {
			ALL[i] = new AttributeUseKinds((char) ('A' + i));
		}
	}

	public static final AttributeUseKinds DEFAULT = ALL[0];

	public final char value;

	private AttributeUseKinds(char value) {
		this.value = value;
	}
}
