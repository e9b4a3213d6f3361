package app.model;

/**
 * The element of a "TaggedValueDefinition": one tag a stereotype defines (its properties are kept
 * by ModelDefinition2).
 */
public class TagDefinition extends ModelDefinition2 {

	public TagDefinition(ElementType type) {
		super(type);
	}

	/**
	 * Whether the value is one of the enumeration values (a null entry matches nothing).
	 */
	public static boolean isEnumValue(String[] values, String value) {
		for (int i = 0; values != null && i < values.length; i++) {
			if (values[i] != null && values[i].equals(value)) {
				return true;
			}
		}
		return false;
	}
}
