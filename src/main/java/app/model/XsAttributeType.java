package app.model;

/**
 * XML schema attribute type ("XSAttributeType"), with the defaults of PropertyDefaults; the use
 * kind is kept as its code.
 */
public class XsAttributeType extends CodeDetailElement implements v.IXSAttributeType {
	public XsAttributeType(ElementType type) {
		super(type, "XSAttributeType", new String[] { "fixed", "use" },
				new Object[] { "", Integer.valueOf(AttributeUseKinds.DEFAULT.value) });
	}
}
