package app.model;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Collects the bytes of a content stream: operators, numbers and already encoded content.
 */
public class ContentBuilder {

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	public ContentBuilder append(String text) {
		return append(PdfEncoding.toBytes(text));
	}

	public ContentBuilder append(char c) {
		bytes.write(c);
		return this;
	}

	/**
	 * Appends the number with at most four decimals and no exponent (a content stream reads no
	 * exponents); a whole number has no fraction.
	 */
	public ContentBuilder append(float number) {
		return append(new BigDecimal(number).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
	}

	public ContentBuilder append(byte[] content) {
		bytes.write(content, 0, content.length);
		return this;
	}

	public byte[] build() {
		return bytes.toByteArray();
	}

	public void reset() {
		bytes.reset();
	}
}
