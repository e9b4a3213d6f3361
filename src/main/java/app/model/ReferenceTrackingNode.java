/*
 * Gives a project element a DecisionTableState as its transit object. The element attaches itself
 * to that state before the superclass save preparation runs, and detaches after the superclass
 * restores from transit.
 */
package app.model;

public class ReferenceTrackingNode extends ProjectElement27 {

	public ReferenceTrackingNode(ElementType elementID) {
		super(elementID);
	}

	@Override
	protected ElementPathRef createTransit() {
		return new DecisionTableState();
	}

	@Override
	protected void prepareSave(ChangeListener3 model) {
		DecisionTableState state = (DecisionTableState) getTransit();
		// Attaching happens before super.prepareSave, so the state already holds this element
		// while the superclass step runs.
		state.attach(this);
		super.prepareSave(model);
	}

	@Override
	protected void restoreFromTransit(ElementPathRef parent, ChangeListener3 listener) {
		// The transit state is read before the superclass restore runs, so the detach afterwards
		// targets the object that was present on entry.
		DecisionTableState parentDecisionTableState = (DecisionTableState) getTransit();
		super.restoreFromTransit(parent, listener);
		parentDecisionTableState.detach(this);
	}

	public Application2 getItemCommands() { return new Application2(getStereotypes()); }

	public ChangeTracker getFrame() { return getRepository(); }
}
