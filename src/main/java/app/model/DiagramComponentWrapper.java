/*
 * Wraps a diagram element that is a rectangle shape and hands it back through
 * DiagramElementHolder.
 */
package app.model;

public class DiagramComponentWrapper extends ElementWrapperBase implements DiagramElementHolder {
	protected final SERectangleShape shape;

	public DiagramComponentWrapper(DiagramElement2 element) {
		super(element);
		// The constructor requires an SERectangleShape; other elements fail this cast.
		this.shape = (SERectangleShape)element;
	}

    @Override
    public DiagramElement2 getElement() {
		return this.shape;
	}
}
