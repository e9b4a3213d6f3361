package app.model;

/**
 * A property editor's value held as it was before an edit.
 */
public class TextEditorValue implements ModelMarker9 {

	private final Object text;

	public TextEditorValue(Object text) {
		this.text = text;
	}

	public Object getText() {
		return text;
	}
}
