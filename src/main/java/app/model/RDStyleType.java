/*
 * Describes the RDStyle class, backed by StyleElement, and lists as attributes its style name and
 * ID, its font settings, top margin, background colour and underline.
 */
package app.model;

public class RDStyleType extends ClassDescriptor {

	public RDStyleType() {
		super(
			StyleElement.class, 
			"RDStyle", 
			false, 
			0, 
			new String[] {
			}, 
			0, 
			false, 
			new String[] {
			}, 
			new String[] {
			}, 
			false, 
			false, 
			true, 
			false
		);
		// The display name is set to an empty string.
		setDisplayName("");
		addAttribute(new AttributeDefinition("styleName", 14));
		addAttribute(new AttributeDefinition("styleId", 14));
		addAttribute(new AttributeDefinition("fontName", 14));
		addAttribute(new AttributeDefinition("fontStyle", 5));
		addAttribute(new AttributeDefinition("fontSize", 5));
		addAttribute(new AttributeDefinition("fontColor", 5));
		addAttribute(new AttributeDefinition("marginTop", 5));
		addAttribute(new AttributeDefinition("backgroundColor", 5));
		addAttribute(new AttributeDefinition("underline", 1));
	}
}
