package app.model;

/**
 * Told of each step in a model element's life, one callback a kind of change; EmptyModelListener
 * is its no-op adapter.
 */
public interface ModelLifecycleListener {
	void onCreated(ModelChangeEvent event);

	void onDeleted(ModelChangeEvent event);

	void onRenamed(ModelChangeEvent event);

	void onChanged(ModelChangeEvent event);

	void onMoved(ModelChangeEvent event);

	void onAdded(ModelChangeEvent event);

	void onRemoved(ModelChangeEvent event);

	void onReset(ModelChangeEvent event);

	void onSaved(ModelChangeEvent event);

	void onNameChanged(ModelChangeEvent event, String oldName);

	void onPropertyChanged(ModelChangeEvent event, String propertyName);

	void onFlagChanged(ModelChangeEvent event, boolean enabled);
}
