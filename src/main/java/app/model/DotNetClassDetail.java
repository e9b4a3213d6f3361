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

	/**
	 * The template binding and the delegate method are listed but not kept here; the descriptors
	 * read them through the element's accessors.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if ("templateTypeBindInfo".equals(key)) {
			return new TaggedValuesDescriptor(this, key, "Template Type Bind Info", true, new String[] { "TemplateTypeBindInfo" }, false);
		} else if ("delegateMethod".equals(key)) {
			return new TaggedValuesDescriptor(this, key, "Delegate Method", true, new String[] { "Operation" }, false);
		}
		return super.getProperty(key);
	}
}
