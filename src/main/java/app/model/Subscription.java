package app.model;

/**
 * Ties a model element to one diagram shape that shows it. The element keeps its subscriptions as
 * its model views and finds one by the name of the shape.
 */
public class Subscription {
	private DiagramElement2 shape;
	private DiagramElement2 deletedShape;

	public Subscription(DiagramElement2 shape) {
		this.shape = shape;
	}

	public void setShape(DiagramElement2 shape) {
		this.shape = shape;
	}

	public DiagramElement2 getView() {
		return shape;
	}

	public String getId() {
		return shape == null ? null : shape.getUniqueId();
	}

	/**
	 * A view deleted with its element lets go of its shape until the element is restored.
	 */
	public void delete(ChangeListener3 transfer) {
		if (shape != null) {
			deletedShape = shape;
			shape = null;
		}
	}

	public void restore(ChangeListener3 transfer) {
		if (deletedShape != null) {
			shape = deletedShape;
			deletedShape = null;
		}
	}

	public String getName() {
		return shape == null ? null : shape.getElementName();
	}

	/**
	 * A subscription whose shape is gone is dropped from the element's views.
	 */
	public boolean isValid() {
		return shape != null;
	}
}
