package app.model;

/**
 * The function specifier of a C++ operation. Instances are compared by identity; the code is what
 * a model file stores.
 */
public class CppFunctionSpecifiers {
	public static final CppFunctionSpecifiers DEFAULT = new CppFunctionSpecifiers('A');

	public final char value;

	private CppFunctionSpecifiers(char value) {
		this.value = value;
	}
}
