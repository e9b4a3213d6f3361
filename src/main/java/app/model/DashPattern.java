package app.model;

/**
 * The dash array of a border: dashes and gaps of the given length.
 */
public class DashPattern extends PdfArray {

	public DashPattern(float length) {
		add(new PdfNumber(length));
	}
}
