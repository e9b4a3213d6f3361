package app.model;

/**
 * Descriptor for "RDStyle", backed by StyleElement. Of its flags, only the third from last is
 * true.
 */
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
		// The label is left empty.
		setLabel("");
		addProperty(new AttributeDefinition("styleName", 14));
		addProperty(new AttributeDefinition("styleId", 14));
		addProperty(new AttributeDefinition("fontName", 14));
		addProperty(new AttributeDefinition("fontStyle", 5));
		addProperty(new AttributeDefinition("fontSize", 5));
		addProperty(new AttributeDefinition("fontColor", 5));
		addProperty(new AttributeDefinition("marginTop", 5));
		addProperty(new AttributeDefinition("backgroundColor", 5));
		// underline uses code 1. All other style fields use code 14 or 5.
		addProperty(new AttributeDefinition("underline", 1));
	}
}
