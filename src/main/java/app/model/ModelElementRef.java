package app.model;

public class ModelElementRef extends ImportableElement3 {
	public ModelElementRef(ElementType type) {
		super(type);
	}

	@Override
	protected ElementPathRef createState() {
		return new DecisionTableState();
	}

	/**
	 * The decision-table state is refreshed from this element before the base refresh runs.
	 */
	@Override
	protected void refreshRd(ChangeListener3 changes) {
		((DecisionTableState) getState()).refresh(this);
		super.refreshRd(changes);
	}

	@Override
	protected void applyRd(ElementPathRef state, ChangeListener3 changes) {
		// The state is fetched before the base class applies the incoming state. It is then
		// written back to this element last.
		DecisionTableState dts = (DecisionTableState) getState();
		super.applyRd(state, changes);
		dts.apply(this);
	}
}
