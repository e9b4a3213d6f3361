/*
 * Registers the "RDDiagramElementBounds" class with an empty display name and five attributes: x,
 * y, width and height with code 5, and diagramElementId with code 14.
 */
package app.model;

public class DiagramElementBoundsDescriptor extends ClassDescriptor {

	public DiagramElementBoundsDescriptor() {
		super(DiagramElementBounds.class, "RDDiagramElementBounds", false, 0, new String[0], 0, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("");
		addAttribute(new AttributeDescriptor("x", 5));
		addAttribute(new AttributeDescriptor("y", 5));
		addAttribute(new AttributeDescriptor("width", 5));
		addAttribute(new AttributeDescriptor("height", 5));
		addAttribute(new AttributeDescriptor("diagramElementId", 14));
	}
}
