package app.model;

/**
 * A step recorded in the user session when a model element moves under a new owner together with
 * a diagram, so a replay can repeat it.
 */
public class ElementMoveChange {

	private final ModelNode2 element;

	public ElementMoveChange(ModelNode2 element) {
		this.element = element;
	}
}
