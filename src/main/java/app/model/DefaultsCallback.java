package app.model;

/**
 * What {@link DefaultsApplier} fills in: one element, whose properties that have no value yet
 * take the defaults of its model type.
 */
public class DefaultsCallback {
	private final ModelElement35 element;

	public DefaultsCallback(ModelElement35 element) {
		this.element = element;
	}

	public String getModelType() {
		return element.getModelType2();
	}

	public String[] getPropertyNames() {
		return element.getPropertyNames();
	}

	/**
	 * Gives the property the default in its text form, unless it already has a value.
	 */
	public void applyDefault(String name, Object value) {
		if (element.getPropertyValue(name) == null)
			element.setStringProperty(name, String.valueOf(value));
	}
}
