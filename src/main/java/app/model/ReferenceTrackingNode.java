package app.model;

public class ReferenceTrackingNode extends ProjectElement27 {

	public ReferenceTrackingNode(ElementType elementID) {
		super(elementID);
	}

	@Override
	protected ElementPathRef createPath() {
		return new DecisionTableState();
	}

	@Override
	protected void attachListener(ChangeListener3 model) {
		DecisionTableState state = (DecisionTableState) lookupParentModel();
		state.register(this);
		super.attachListener(model);
	}

	@Override
	protected void attachPath(ElementPathRef parent, ChangeListener3 listener) {
		DecisionTableState parentDecisionTableState = (DecisionTableState) lookupParentModel();
		super.attachPath(parent, listener);
		parentDecisionTableState.release(this);
	}
}
