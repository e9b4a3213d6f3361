/*
 * Describes the ProjectFillColorModel class, backed by FillColorModel2, with a base type and five
 * fill-colour attributes.
 */
package app.model;

public class ProjectFillColorModelType extends ClassDescriptor {

	public ProjectFillColorModelType() {
		// Unlike ActionTypeUninterpreted and RDStyleType, every boolean flag passed here is false.
		super(
			FillColorModel2.class, 
			"ProjectFillColorModel", 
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
			false, 
			false
		);
		// The display name is left empty, as in RDStyleType.
		setDisplayName("");
		addAttribute(new AttributeDefinition("baseType", 14));
		addAttribute(new AttributeDefinition("fillColorType", 5));
		addAttribute(new AttributeDefinition("fillColorGradientStyle", 5));
		addAttribute(new AttributeDefinition("fillColorTransparency", 5));
		addAttribute(new AttributeDefinition("fillColorColor1", 5));
		addAttribute(new AttributeDefinition("fillColorColor2", 5));
	}
}
