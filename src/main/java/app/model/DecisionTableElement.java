/*
 * Model element whose transit is a DecisionTableState: the state is attached to this element
 * before the inherited save preparation and detached after the inherited restore.
 */
package app.model;

public class DecisionTableElement extends ModelElement {

	public DecisionTableElement(ElementType type) {
		super(type);
	}

	@Override
	protected ElementPathRef createTransit() {
		return new DecisionTableState();
	}

	@Override
	protected void prepareSave(ChangeListener3 parentModel) {
		((DecisionTableState) getTransit()).attach(this);
		super.prepareSave(parentModel);
	}

	@Override
	protected void restoreFromTransit(ElementPathRef state, ChangeListener3 parentModel) {
		// Fetched before super runs, so detach acts on the transit held before the restore.
		DecisionTableState decisionTable = (DecisionTableState) getTransit();
		super.restoreFromTransit(state, parentModel);
		decisionTable.detach(this);

	}

}
