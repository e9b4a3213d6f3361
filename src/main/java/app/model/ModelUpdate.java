package app.model;

/**
 * A step recorded in the user session when a model element gets a new id or is newly made, so a
 * replay can repeat it.
 */
public class ModelUpdate {

	private final ModelNode2 element;
	private final boolean added;

	public ModelUpdate(ModelNode2 element, boolean added) {
		this.element = element;
		this.added = added;
	}
}
