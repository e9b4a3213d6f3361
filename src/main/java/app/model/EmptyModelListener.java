package app.model;

/**
 * No-op listener that implements every callback, so a subclass overrides only the events it cares
 * about. Each method ignores its event and any extra argument.
 */
public class EmptyModelListener implements ModelLifecycleListener {
	@Override
	public void onCreated(ModelChangeEvent event) {
	}

	@Override
	public void onDeleted(ModelChangeEvent event) {
	}

	@Override
	public void onRenamed(ModelChangeEvent event) {
	}

	@Override
	public void onChanged(ModelChangeEvent event) {
	}

	@Override
	public void onMoved(ModelChangeEvent event) {
	}

	@Override
	public void onAdded(ModelChangeEvent event) {
	}

	@Override
	public void onRemoved(ModelChangeEvent event) {
	}

	@Override
	public void onReset(ModelChangeEvent event) {
	}

	@Override
	public void onSaved(ModelChangeEvent event) {
	}

	@Override
	public void onNameChanged(ModelChangeEvent event, String oldName) {
	}

	@Override
	public void onPropertyChanged(ModelChangeEvent event, String propertyName) {
	}

	@Override
	public void onFlagChanged(ModelChangeEvent event, boolean enabled) {
	}

	/** Does nothing; see ModelListener. */
	public void modelOpening(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelOpened(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelCreated(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelRenamed(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelChanged(ModelChangeEvent source, boolean synchronous) {
	}

	/** Does nothing; see ModelListener. */
	public void modelSaving(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelSaved(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelReloaded(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelClosing(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelClosed(ModelChangeEvent source) {
	}

	/** Does nothing; see ModelListener. */
	public void modelWarning(ModelChangeEvent source, String msg) {
	}

	/** Does nothing; see ModelListener. */
	public void modelMessage(ModelChangeEvent source, String msg) {
	}
}
