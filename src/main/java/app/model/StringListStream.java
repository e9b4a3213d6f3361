package app.model;

import java.io.ByteArrayInputStream;

/**
 * An input of text lines, each ended by a line feed, in the platform's default charset.
 */
public class StringListStream extends ByteArrayInputStream {
	public StringListStream(String[] lines) {
		super(join(lines).getBytes());
	}

	private static String join(String[] lines) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; lines != null && i < lines.length; i++) {
			text.append(lines[i]).append('\n');
		}
		return text.toString();
	}
}
