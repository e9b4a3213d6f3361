/*
 * Builds a C++ code detail element whose property keys and default values depend on the element
 * type's name. keys and defaults return parallel arrays in the same order, and both are handed to
 * CodeDetailElement. "CPPParameterCodeDetail" gets one key, "CPPAttributeCodeDetail" two, and any
 * other kind the five operation keys.
 */
package app.model;

/**
 * C++ code detail of an operation ("CPPOperationCodeDetail") or of a parameter
 * ("CPPParameterCodeDetail") or of an attribute ("CPPAttributeCodeDetail"), with the defaults of
 * PropertyDefaults.
 */
public class CppDetail extends CodeDetailElement {
	public CppDetail(ElementType type) {
		super(type, type.getElementType(), keys(type.getElementType()), defaults(type.getElementType()));
	}

	private static String[] keys(String kind) {
		if ("CPPParameterCodeDetail".equals(kind)) {
			return new String[] { "cppTypeModifier" };
		}
		if ("CPPAttributeCodeDetail".equals(kind)) {
			return new String[] { "cppTypeModifier", "cppVolatile" };
		}
		return new String[] { "cppFriend", "cppFunctionSpecifier", "cppInline", "cppReturnTypeChangeable",
				"cppReturnTypeModifier" };
	}

	/**
	 * Each default must sit at the same index as its key in keys. For example, "cppVolatile" at
	 * index 1 pairs with Boolean.FALSE.
	 */
	private static Object[] defaults(String kind) {
		if ("CPPParameterCodeDetail".equals(kind)) {
			return new Object[] { Integer.valueOf(PointerKind.VALUE.code) };
		}
		if ("CPPAttributeCodeDetail".equals(kind)) {
			return new Object[] { Integer.valueOf(PointerKind.VALUE.code), Boolean.FALSE };
		}
		return new Object[] { Boolean.FALSE, Integer.valueOf(CppFunctionSpecifiers.DEFAULT.value), Boolean.FALSE,
				Boolean.FALSE, Integer.valueOf(PointerKind.VALUE.code) };
	}
}
