/*
 * Parser step that carries one rectangle, which it writes to and reads from the parser stream.
 */
package app.model;

import java.awt.Rectangle;
import java.io.IOException;

public class BoundsEntry extends ParserStep {
	private Rectangle bounds;

	BoundsEntry() {
		super(29, 1);
	}
	public BoundsEntry(Rectangle bounds) {
		this();
		this.bounds = bounds;
	}

	@Override
	public ParserStep read(int objectType, ParserInput in, int objectId) throws IOException {
		// Reading returns a fresh entry holding the rectangle from the stream and leaves this one
		// unchanged; objectType and objectId are not used.
		return new BoundsEntry(in.readRectangle());
	}

	@Override
	public void write(int objectType, ParserOutput out) throws IOException {
		out.writeRectangle(bounds);
	}
	
	@Override
	public String toString() {
		return super.toString() + "\n" + "  bounds: " + bounds;
	}
}
