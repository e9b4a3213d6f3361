/*
 * Importable element whose transit state is a DecisionTableState. That state is attached to this
 * element before a save and detached after a restore.
 */
package app.model;

public class ModelElementRef extends ImportableElement3 implements v.IXSDSimpleType {
	public ModelElementRef(ElementType type) {
		super(type);
	}

	@Override
	protected ElementPathRef createTransit() {
		return new DecisionTableState();
	}

	/**
	 * The transit is attached before super.prepareSave runs, so it is linked to this element
	 * during the save.
	 */
	@Override
	protected void prepareSave(ChangeListener3 changes) {
		((DecisionTableState) getTransit()).attach(this);
		super.prepareSave(changes);
	}

	@Override
	protected void restoreFromTransit(ElementPathRef state, ChangeListener3 changes) {
		// The transit is read before super.restoreFromTransit runs, and that same object is
		// detached afterwards.
		DecisionTableState dts = (DecisionTableState) getTransit();
		super.restoreFromTransit(state, changes);
		dts.detach(this);
	}

	/**
	 * Returns the element's repository as its change-tracking context.
	 */
	public ChangeTracker getContext() { return getRepository(); }
}
