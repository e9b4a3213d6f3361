package app.model;

/**
 * The bounds of a diagram element in a report ("RDDiagramElementBounds"), as described by
 * DiagramElementBoundsDescriptor: position and size as ints and the id of the diagram element.
 */
public class DiagramElementBounds extends CodeDetailElement implements v.IRDDiagramElementBounds {
	public DiagramElementBounds(ElementType type) {
		super(type, "RDDiagramElementBounds",
				new String[] { "x", "y", "width", "height", "diagramElementId" },
				new Object[] { Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0), "" });
	}
}
