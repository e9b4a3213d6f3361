package app.model;

/**
 * How a shape shows its kind and its alternate kind: 0 leaves it to the diagram the shape is on,
 * 1 shows it, 2 hides it.
 */
public abstract class KindDisplayOptions {
	private int kind;
	private int alternateKind;
	private DiagramElement4 diagramElement;

	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	public int getAlternateKind() {
		return alternateKind;
	}

	/** The diagram the shape is on. */
	public void setDiagramElement(DiagramElement4 diagramElement) {
		this.diagramElement = diagramElement;
	}

	public DiagramElement4 getDiagramElement() {
		return diagramElement;
	}
}
