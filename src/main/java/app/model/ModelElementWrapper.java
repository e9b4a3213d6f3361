package app.model;

/**
 * The constructor cast requires a WrappedShape; any other element throws ClassCastException.
 */
public class ModelElementWrapper extends ElementWrapperBase implements WrappedShapeView {
	protected final WrappedShape shapeElement;

	public ModelElementWrapper(DiagramElement2 element) {
		super(element);
		this.shapeElement = ((WrappedShape) element);
	}

	@Override
	public DiagramElement2 getModel2() {
		return this.shapeElement;
	}
}
