/*
 * Uses a DecisionTableState as its transit object, attaching it to this element before the
 * superclass saves and detaching it after the superclass restores.
 */
package app.model;

public class RenderedDiagramElement extends ProjectModelElement4 {

	public RenderedDiagramElement(ElementType type) {
		super(type);
	}

	@Override
	protected ElementPathRef createTransit() {
		return new DecisionTableState();
	}

	@Override
	protected void prepareSave(ChangeListener3 listener) {
		// The cast relies on getTransit returning the object made by createTransit.
		DecisionTableState state = (DecisionTableState) getTransit();
		state.attach(this);
		super.prepareSave(listener);
	}

	@Override
	protected void restoreFromTransit(ElementPathRef style, ChangeListener3 listener) {
		DecisionTableState state = (DecisionTableState) getTransit();
		super.restoreFromTransit(style, listener);
		state.detach(this);
	}

	public ChangeTracker getDefaultValue() { return getRepository(); }
}
