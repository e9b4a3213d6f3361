package app.model;

/**
 * The constructor cast requires a WrappedShape; any other element throws ClassCastException.
 */
public class ModelElementWrapper extends ElementWrapperBase implements WrappedShapeView {
	protected final DiagramElement2 shapeElement;

	public ModelElementWrapper(DiagramElement2 element) {
		super(element);
		this.shapeElement = element;
	}

	@Override
	public DiagramElement2 getElement() {
		return this.shapeElement;
	}
}
