/*
 * Chooses one of four property layouts from the type's kind name and hands the keys and their
 * defaults to the base class as parallel arrays, where each default sits at the index of its key.
 * The parameter, generalization and attribute kinds are matched by exact name; any other kind gets
 * the operation layout. getProperty answers one extra key with a list descriptor before deferring
 * to the base class.
 */
package app.model;

/**
 * .NET code detail of an operation ("DotNetOperationCodeDetail"), a parameter
 * ("DotNetParameterCodeDetail"), a generalization ("DotNetGeneralizationCodeDetail") or an attribute
 * ("DotNetAttributeCodeDetail"), with the defaults of PropertyDefaults.
 */
public class DotnetCodeDetail extends CodeDetailElement implements v.IDotNetAttributeCodeDetail {
	public DotnetCodeDetail(ElementType type) {
		super(type, type.getElementType(), keys(type.getElementType()), defaults(type.getElementType()));
	}

	/**
	 * The attribute detail's property parameters (Parameter elements) are listed but not kept here;
	 * the descriptor reads them through the element's list accessors.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		// Checked for every kind, not just the attribute detail; all other keys go to the base
		// class.
		if ("propertyParameters".equals(key)) {
			return new ElementCommand(this, key, "Property Parameters", true, new String[] { "Parameter" }, null);
		}
		return super.getProperty(key);
	}

	/**
	 * Adding a key here means adding its default at the same position in defaults; the attribute
	 * layout has 17 of each.
	 */
	private static String[] keys(String kind) {
		if ("DotNetParameterCodeDetail".equals(kind)) {
			return new String[] { "const", "declarativeAttribute", "optional", "params" };
		}
		if ("DotNetGeneralizationCodeDetail".equals(kind)) {
			return new String[] { "virtual" };
		}
		if ("DotNetAttributeCodeDetail".equals(kind)) {
			return new String[] { "abstract", "declarativeAttribute", "default", "eventAccessors", "extern", "final",
					"indexer", "new", "overload", "override", "readonly", "shadow", "storage", "unsafe", "virtual",
					"volatile", "withevent" };
		}
		return new String[] { "DLLName", "charset", "const", "declarativeAttribute", "delegate", "extern",
				"externalLinkageConventions", "final", "friend", "inline", "methodKind", "operatorType", "overload",
				"override", "procedureName", "returnTypeConst", "shadow", "unsafe", "virtual" };
	}

	private static Object[] defaults(String kind) {
		if ("DotNetParameterCodeDetail".equals(kind)) {
			return new Object[] { Boolean.FALSE, "", Boolean.FALSE, Boolean.FALSE };
		}
		if ("DotNetGeneralizationCodeDetail".equals(kind)) {
			return new Object[] { Boolean.FALSE };
		}
		if ("DotNetAttributeCodeDetail".equals(kind)) {
			return new Object[] { Boolean.FALSE, "", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
					Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE,
					Integer.valueOf(0), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE };
		}
		// In this operation layout charset, methodKind and operatorType start at 0,
		// externalLinkageConventions at "C", three texts empty and the rest false.
		return new Object[] { "", Integer.valueOf(0), Boolean.FALSE, "", Boolean.FALSE, Boolean.FALSE, "C",
				Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.valueOf(0), Integer.valueOf(0), Boolean.FALSE,
				Boolean.FALSE, "", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE };
	}
}
