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
}
