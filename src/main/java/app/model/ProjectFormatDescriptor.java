/*
 * Describes ProjectStyleDefaults to the metamodel under the name "ProjectFormat". The constructor
 * hands the class and that name to ClassDescriptor, then declares the features one by one:
 * references to fill color, line and font model types, followed by plain attributes for line,
 * shape and font settings. Apart from shape background and foreground, every setting is declared
 * twice, once for shapes and once for connectors, and both entries of a pair use the same kind
 * code.
 */
package app.model;

/**
 * Descriptor for "ProjectFormat", backed by ProjectStyleDefaults: the project-wide fill, line and font defaults that ProjectFormatManager keeps.
 */
public class ProjectFormatDescriptor extends ClassDescriptor {
	public ProjectFormatDescriptor() {
		// Only the described class and its name carry content here; the remaining arguments are
		// empty arrays, zero counts and false flags.
		super(ProjectStyleDefaults.class, "ProjectFormat", false, 0,
				new String[0], 0, false, new String[0], new String[0],
				false, false, false, false);
		// The description is set to an empty string rather than left unset.
		setDescription("");
		// Each reference lists the type names it may point at; both fill color references accept
		// only ProjectFillColorModel.
		addAttribute(new ReferenceDefinition("fillColorModels", 6, new String[] { "ProjectFillColorModel" }));
		addAttribute(new ReferenceDefinition("connectorFillColorModels", 6, new String[] { "ProjectFillColorModel" }));
		addAttribute(new ReferenceDefinition("defaultLineModels", 6, new String[] { "ProjectDefaultLineModel" }));
		addAttribute(new ReferenceDefinition("connectorDefaultLineModels", 6, new String[] { "ProjectDefaultLineModel" }));
		addAttribute(new ReferenceDefinition("shapeElementFontModels", 6, new String[] { "ProjectElementFontModel" }));
		addAttribute(new ReferenceDefinition("connectorElementFontModels", 6, new String[] { "ProjectElementFontModel" }));
		addAttribute(new ReferenceDefinition("globalFillColorModel", 9, new String[] { "ProjectFillColorModel" }));
		addAttribute(new ReferenceDefinition("globalConnectorFillColorModel", 9, new String[] { "ProjectFillColorModel" }));
		// Stroke dash patterns are declared as references to ValueSpecification, with a kind code
		// that no other feature uses.
		addAttribute(new ReferenceDefinition("lineModelStrokeDashs", 7, new String[] { "ValueSpecification" }));
		addAttribute(new AttributeDefinition("lineWeight", 21));
		addAttribute(new AttributeDefinition("lineModelCap", 5));
		addAttribute(new AttributeDefinition("lineColor", 5));
		addAttribute(new AttributeDefinition("lineTransparency", 5));
		addAttribute(new ReferenceDefinition("connectorLineModelStrokeDashs", 7, new String[] { "ValueSpecification" }));
		addAttribute(new AttributeDefinition("connectorLineWeight", 21));
		addAttribute(new AttributeDefinition("connectorLineModelCap", 5));
		addAttribute(new AttributeDefinition("connectorLineColor", 5));
		addAttribute(new AttributeDefinition("connectorLineTransparency", 5));
		addAttribute(new AttributeDefinition("defaultShapeBackground", 5));
		addAttribute(new AttributeDefinition("defaultShapeForeground", 5));
		addAttribute(new AttributeDefinition("defaultFontColor", 5));
		addAttribute(new AttributeDefinition("defaultConnectorFontColor", 5));
		// Font names use a kind code of their own, separate from the code shared by font style and
		// size.
		addAttribute(new AttributeDefinition("defaultFontName", 14));
		addAttribute(new AttributeDefinition("defaultFontStyle", 5));
		addAttribute(new AttributeDefinition("defaultFontSize", 5));
		addAttribute(new AttributeDefinition("defaultConnectorFontName", 14));
		addAttribute(new AttributeDefinition("defaultConnectorFontStyle", 5));
		addAttribute(new AttributeDefinition("defaultConnectorFontSize", 5));
	}
}
