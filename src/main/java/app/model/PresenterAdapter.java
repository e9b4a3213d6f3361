package app.model;

/**
 * Base of the wrappers over a diagram that keep it as their presenter; beforeChange is the
 * writable check every setter makes first.
 */
public abstract class PresenterAdapter extends ItemWrapper {

	protected PresenterAdapter(DiagramElement4 presenter) {
		super();
	}

	/** The diagram this wrapper presents. */
	public abstract DiagramElement4 getPresenter();

	public DiagramElement4 getDelegate() {
		return getPresenter();
	}

	protected void beforeChange() {
		checkWritable();
	}
}
