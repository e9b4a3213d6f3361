package app.model;

/**
 * One end of a link between two model elements as seen from the other end: the linked element
 * and the shape it was linked through, either of which may be null.
 */
public class ElementLink {
	private final ModelNode2 element;
	private final DiagramElement2 diagramElement;

	public ElementLink(ModelNode2 element, DiagramElement2 diagramElement) {
		this.element = element;
		this.diagramElement = diagramElement;
	}

	public ModelNode2 getElement() {
		return element;
	}

	public DiagramElement2 getDiagramElement() {
		return diagramElement;
	}
}
