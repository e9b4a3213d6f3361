package app.model;

import java.nio.charset.StandardCharsets;

/**
 * The byte form of the text that makes up a PDF file.
 */
public class PdfEncoding {

	/**
	 * One byte a character, as Latin-1.
	 */
	public static byte[] toBytes(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}
}
