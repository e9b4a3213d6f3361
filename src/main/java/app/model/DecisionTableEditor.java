package app.model;

public class DecisionTableEditor extends ImportableElement6 {

	public DecisionTableEditor(ElementType elementType) {
		super(elementType);
	}
	
	@Override
	protected ElementPathRef createState() {
		return new DecisionTableState();
	}

	/**
	 * The state is attached before the base class begins the edit, so it is in place for the whole
	 * edit.
	 */
	@Override
	protected void prepareEdit(final ChangeListener3 control) {
		((DecisionTableState) getState()).attach(this);
		super.prepareEdit(control);
	}

	@Override
	protected void applyEdit(ElementPathRef element, ChangeListener3 control) {
		// The state is fetched before super.applyEdit and detached only after that call returns.
		DecisionTableState state = (DecisionTableState) getState();
		super.applyEdit(element, control);
		state.detach(this);
	}
}
