package app.model;

public class DiagramComponentWrapper extends ComponentWrapperBase implements DiagramElementHolder {
	protected final SERectangleShapeElement shape;

	/**
	 * The element must be an SERectangleShapeElement, or the cast throws.
	 */
	public DiagramComponentWrapper(DiagramElement2 element) {
		super(element);
		this.shape = (SERectangleShapeElement)element;
	}

    @Override
    public DiagramElement2 getDiagramElement() {
		return this.shape;
	}
}
