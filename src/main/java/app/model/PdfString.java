package app.model;

import java.nio.charset.StandardCharsets;

/**
 * A PDF string. With the encoding "UnicodeBig" it is written as UTF-16 with a byte order mark,
 * otherwise as Latin-1 bytes.
 */
public class PdfString extends PdfObject {

	private final String value;

	private final String encoding;

	public PdfString(String value) {
		this(value, null);
	}

	public PdfString(String value, String encoding) {
		this.value = value;
		this.encoding = encoding;
	}

	public String stringValue() {
		return value;
	}

	public String toString() {
		return value;
	}

	public String toPdf() {
		byte[] bytes = "UnicodeBig".equals(encoding)
				? ("\uFEFF" + value).getBytes(StandardCharsets.UTF_16BE)
				: value.getBytes(StandardCharsets.ISO_8859_1);
		StringBuilder text = new StringBuilder("<");
		for (byte b : bytes) {
			text.append(String.format("%02X", b & 0xFF));
		}
		return text.append('>').toString();
	}
}
