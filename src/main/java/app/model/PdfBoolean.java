/*
 * Writes a boolean as the PDF keyword true or false.
 */
package app.model;

/**
 * A PDF boolean.
 */
public class PdfBoolean extends PdfObject {

	private final boolean value;

	public PdfBoolean(boolean value) {
		this.value = value;
	}

	public String toPdf() {
		return String.valueOf(value);
	}
}
