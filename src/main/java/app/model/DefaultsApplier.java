package app.model;

/**
 * Applies the defaults of {@link PropertyDefaults} to a new element.
 */
public class DefaultsApplier {

	/**
	 * Hands each property of the callback's element that has a default for its model type to the
	 * callback; the tracker is the one the element was just attached to.
	 */
	public void apply(DefaultsCallback callback, ChangeTracker tracker) {
		String[] names = callback.getPropertyNames();
		for (int i = 0; names != null && i < names.length; i++) {
			Object value = PropertyDefaults.lookup(callback.getModelType(), names[i]);
			if (value != null)
				callback.applyDefault(names[i], value);
		}
	}
}
