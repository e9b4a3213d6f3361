package app.model;

/**
 * Java code detail of an operation ("JavaOperationCodeDetail") or of an attribute
 * ("JavaAttributeCodeDetail"), with the defaults of PropertyDefaults.
 */
public class JavaDetail extends CodeDetailElement {
	public JavaDetail(ElementType type) {
		super(type, type.getElementType(), keys(type.getElementType()), defaults(type.getElementType()));
	}

	/** A final Java attribute is a constant, whose name is written in upper case. */
	public boolean requiresUpperCase() {
		return isBooleanFlag("javaFinal");
	}

	private static String[] keys(String kind) {
		if ("JavaAttributeCodeDetail".equals(kind)) {
			return new String[] { "indexer", "javaFinal", "javaTransient", "javaVolatile" };
		}
		return new String[] { "constructor", "delegate", "destructor", "extern", "javaFinal", "javaNative",
				"javaSynchronized", "operator", "operatorType", "virtual" };
	}

	private static Object[] defaults(String kind) {
		if ("JavaAttributeCodeDetail".equals(kind)) {
			return new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE };
		}
		return new Object[] { Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
				Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.valueOf(0), Boolean.FALSE };
	}
}
