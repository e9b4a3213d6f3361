package app.model;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An input stream marked with a one-character tag telling which source it comes from.
 */
class TaggedInputStream extends FilterInputStream {

	private final int tag;

	TaggedInputStream(InputStream in, int tag) {
		super(in);
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}
}
