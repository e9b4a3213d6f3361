package app.model;

/**
 * A text as a TextFormatter renders it: its styled (HTML) form and its plain form.
 */
public class RenderedText {
	private final String styledText;
	private final String plainText;

	public RenderedText(String styledText, String plainText) {
		this.styledText = styledText;
		this.plainText = plainText;
	}

	public String getStyledText() {
		return styledText;
	}

	public String getPlainText() {
		return plainText;
	}
}
