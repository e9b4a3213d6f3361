package app.model;

/**
 * A value a property handler could not read back: the element it belongs to and the stored text.
 */
public class ErrorAction {

	final ModelNode2 element;
	final String text;

	public ErrorAction(ModelNode2 element, String text) {
		this.element = element;
		this.text = text;
	}
}
