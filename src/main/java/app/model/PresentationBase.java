package app.model;

/**
 * The presentation of one diagram element on a layout canvas: it remembers the canvas and the
 * element it was last updated from. Subclasses add what their kind of element needs.
 */
public class PresentationBase implements Presentation {

	private Canvas canvas;
	private DiagramElement2 element;

	/** Takes the canvas and the diagram element this presentation now stands for. */
	public void updateFromPresentation(Canvas canvas, DiagramElement2 presentation) {
		this.canvas = canvas;
		this.element = presentation;
	}

	public Canvas getCanvas() {
		return canvas;
	}

	public DiagramElement2 asDiagramElement() {
		return element;
	}

	/** The element this presentation stands for when it lies on the given diagram, else null. */
	public DiagramElement2 getElement(DiagramElement4 context) {
		if (element == null || (context != null && element.getDiagram() != context))
			return null;
		return element;
	}

	/** 0 when the presentation is complete; subclasses return a problem code otherwise. */
	public int validate() {
		return 0;
	}

	/** The presentations that move with this one. */
	public Presentation[] getDependents() {
		return new Presentation[0];
	}

	/** The presentations this one starts from. */
	public Presentation[] getSourceChildren() {
		return new Presentation[0];
	}

	/** The presentations this one leads to. */
	public Presentation[] getTargetChildren() {
		return new Presentation[0];
	}

	public Bendpoint[] getBendpoints() {
		return new Bendpoint[0];
	}
}
