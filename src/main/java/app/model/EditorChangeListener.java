package app.model;

/**
 * Told of what happens to the nodes an editor shows: added, removed, changed, selected or not,
 * expanded or collapsed, focused or not, renamed, described, and a state switched on or off.
 */
public interface EditorChangeListener {

	void onAdded(ModelChangeEvent event);

	void onRemoved(ModelChangeEvent event);

	void onChanged(ModelChangeEvent event);

	void onSelected(ModelChangeEvent event);

	void onDeselected(ModelChangeEvent event);

	void onExpanded(ModelChangeEvent event);

	void onCollapsed(ModelChangeEvent event);

	void onFocused(ModelChangeEvent event);

	void onBlurred(ModelChangeEvent event);

	void onRenamed(ModelChangeEvent event, String name);

	void onDescribed(ModelChangeEvent event, String description);

	void onStateChanged(ModelChangeEvent event, boolean state);
}
