/*
 * Registers a descriptor for XsAttributeDetail under the name XSAttributeDetail, with an empty
 * description and one reference attribute, fieldType, listing XSElementType and XSAttributeType.
 */
package app.model;

public class XSAttributeDetailDef extends ClassDescriptor {
	public XSAttributeDetailDef() {
		super(XsAttributeDetail.class, "XSAttributeDetail", false, 0, new String[0], 1, false, new String[0], new String[0],
				false, false, true, false);
		setDescription("");
		addAttribute(new ReferenceDefinition("fieldType", 10, new String[] { "XSElementType", "XSAttributeType" }));
	}
}
