package app.model;

/**
 * Base of an edit property bound to a scope, or to the change entry it applies: the scope's
 * descriptor names the property, and a subclass applies the boolean value it is given.
 */
public abstract class ElementAdapter {
	private final EditRecord scope;
	private final ChangeEntry presentation;

	protected ElementAdapter(EditRecord scope) {
		this.scope = scope;
		this.presentation = null;
	}

	protected ElementAdapter(ChangeEntry presentation) {
		this.scope = null;
		this.presentation = presentation;
	}

	public EditRecord getScope() {
		return scope;
	}

	public PropertyDescriptor getDescriptor() {
		return scope.getDescriptor();
	}

	/** The change entry applied, for an adapter bound to one. */
	public ChangeEntry getPresentation() {
		return presentation;
	}

	/** Applies the boolean value of the property; unless a subclass applies it, through apply. */
	protected void applyFlag(boolean flag) {
		apply(flag);
	}

	/** Applies the boolean value of a change entry; the base applies nothing. */
	protected void apply(boolean value) {
	}
}
