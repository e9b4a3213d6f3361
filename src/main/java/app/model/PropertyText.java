package app.model;

/**
 * The value a property editor edits as text: setting the text replaces the value.
 */
public class PropertyText {

	private Object value;

	public PropertyText(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void setText(String text) {
		value = text;
	}
}
