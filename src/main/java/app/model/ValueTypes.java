package app.model;

/**
 * Tests on the type names of typed values.
 */
public final class ValueTypes {

	private ValueTypes() {
	}

	/**
	 * A type is a named type when it has a non-empty name.
	 */
	public static boolean isNamedType(String valueType) {
		return valueType != null && valueType.length() > 0;
	}
}
