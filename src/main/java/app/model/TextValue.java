/*
 * Wraps a text string and a URI; getText returns the text held in the buffer.
 */
package app.model;

public class TextValue extends ContentNode {

	private StringBuffer buffer = null;

	public TextValue(String text, String uri) {
		super(0, uri);
		buffer = new StringBuffer(text);
	}

	public String getText() {
		return buffer.toString();
	}

}
