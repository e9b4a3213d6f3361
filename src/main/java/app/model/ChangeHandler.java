package app.model;

/**
 * Reloads what shows an element when one property of it changes (its PropertyNameListener tells
 * it); while disabled is set, or in batch or embedded mode, nothing reloads.
 */
class ChangeHandler {
	/** Raised to stop all reloads, for instance while many properties change at once. */
	static boolean disabled;

	final ModelNode2 element;

	final String watchedProperty;

	private final Runnable reloadTask;

	ChangeHandler(ModelNode2 element, String watchedProperty, Runnable reloadTask) {
		this.element = element;
		this.watchedProperty = watchedProperty;
		this.reloadTask = reloadTask;
		element.addChangeListener(new PropertyNameListener(this));
	}

	void reload() {
		reloadTask.run();
	}
}
