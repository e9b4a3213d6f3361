package app.model;

public class DecisionTableEditor extends ImportableElement6 implements v.IXSDAnyAttribute {

	public DecisionTableEditor(ElementType elementType) {
		super(elementType);
	}
	
	@Override
	protected ElementPathRef createTransit() {
		return new DecisionTableState();
	}

	/**
	 * The state is attached before the base class begins the edit, so it is in place for the whole
	 * edit.
	 */
	@Override
	protected void prepareSave(final ChangeListener3 control) {
		((DecisionTableState) getTransit()).attach(this);
		super.prepareSave(control);
	}

	@Override
	protected void restoreFromTransit(ElementPathRef element, ChangeListener3 control) {
		// The state is fetched before super.applyEdit and detached only after that call returns.
		DecisionTableState state = (DecisionTableState) getTransit();
		super.restoreFromTransit(element, control);
		state.detach(this);
	}
}
