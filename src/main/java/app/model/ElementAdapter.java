package app.model;

/**
 * Base of an edit property bound to a scope: the scope's descriptor names the property, and a
 * subclass applies the boolean value it is given.
 */
public abstract class ElementAdapter {
	private final EditRecord scope;

	protected ElementAdapter(EditRecord scope) {
		this.scope = scope;
	}

	public EditRecord getScope() {
		return scope;
	}

	public PropertyDescriptor getDescriptor() {
		return scope.getDescriptor();
	}

	/** Applies the boolean value of the property. */
	protected abstract void applyFlag(boolean flag);
}
