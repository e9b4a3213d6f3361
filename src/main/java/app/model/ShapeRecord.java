package app.model;

import java.io.IOException;

/**
 * A record of a shape's list: an edge, or a change of position and styles.
 */
public abstract class ShapeRecord
{
	/**
	 * Writes the record, its leading type bit first. Style indices take fillBits and lineBits
	 * bits; colours of new styles carry alpha when hasAlpha is set.
	 */
	public abstract void write(OutputBuffer output, int fillBits, int lineBits, boolean hasAlpha)
		throws IOException;
}
