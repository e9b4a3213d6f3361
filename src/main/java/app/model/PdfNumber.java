package app.model;

import java.math.BigDecimal;

/**
 * A PDF number, integer or real.
 */
public class PdfNumber extends PdfObject {

	private final double value;

	public PdfNumber(double value) {
		this.value = value;
	}

	/**
	 * @throws NumberFormatException when the text is not a number
	 */
	public PdfNumber(String text) {
		this(Double.parseDouble(text.trim()));
	}

	public float floatValue() {
		return (float) value;
	}

	public int intValue() {
		return (int) value;
	}

	public int getIntValue() {
		return intValue();
	}

	public String toPdf() {
		return value == Math.rint(value) ? String.valueOf((long) value)
				: new BigDecimal(Float.toString((float) value)).stripTrailingZeros().toPlainString();
	}

	public String toString() {
		return toPdf();
	}
}
