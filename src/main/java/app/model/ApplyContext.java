package app.model;

/**
 * What an Applicable resolves its stored values in: the repository of the model they are applied to.
 */
public class ApplyContext {

	final ChangeTracker model;

	public ApplyContext(ChangeTracker model) {
		this.model = model;
	}

	/** The element with the id in the model, or null. */
	public ModelNode2 resolve(String id) {
		return model.findElement(id);
	}
}
