package app.model;

public class DecisionTableElement extends ImportableElement2 {

	public DecisionTableElement(ElementType type) {
		super(type);
	}

	@Override
	protected ElementPathRef createState() {
		return new DecisionTableState();
	}

	/**
	 * The parent must be a DecisionTableState. This element is registered with it before the
	 * inherited attach runs.
	 */
	@Override
	protected void attachTo(ChangeListener3 parentModel) {
		((DecisionTableState) getTransit()).attach(this);
		super.attachTo(parentModel);
	}

	@Override
	protected void applyState(ElementPathRef state, ChangeListener3 parentModel) {
		// The parent is looked up before the state is applied, and is told to update only after.
		DecisionTableState decisionTable = (DecisionTableState) getTransit();
		super.applyState(state, parentModel);
		decisionTable.detach(this);

	}

}
