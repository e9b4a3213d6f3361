package app.model;

/**
 * .NET code detail of a class ("DotNetClassCodeDetail"); the properties DotNetClassCodeDetailDescriptor
 * lists, with the defaults of PropertyDefaults.
 */
public class DotNetClassDetail extends CodeDetailElement implements v.IDotNetClassCodeDetail {
	public DotNetClassDetail(ElementType type) {
		super(type, "DotNetClassCodeDetail",
				new String[] { "declarativeAttribute", "enumType", "typeModifier", "type", "manageType",
						"noModelImplementsText", "noModelExtendsText", "shadow", "final", "interface", "static" },
				new Object[] { "", "", "", "", Integer.valueOf(0), "", "", Boolean.FALSE, Boolean.FALSE,
						Boolean.FALSE, Boolean.FALSE });
	}
}
