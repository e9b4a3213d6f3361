/*
 * Reads four unsigned one-byte channels from a FrameInput in the order red, green, blue, alpha,
 * and writes them back in that same order. The copy constructor duplicates the channels, and
 * equality adds a channel comparison to the superclass check. appendTo prints only the type name
 * at depth 0 and lists the channels at any greater depth.
 */
package app.model;

/**
 * A colour of a frame: red, green, blue and alpha, one byte each.
 */
public class ColorValue extends DumpableObject
{
	private int red;
	private int green;
	private int blue;
	private int alpha;

	public ColorValue(FrameInput coder)
	{
		readFrom(coder);
	}

	public ColorValue(ColorValue source)
	{
		red = source.red;
		green = source.green;
		blue = source.blue;
		alpha = source.alpha;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		ColorValue other = (ColorValue)obj;
		return red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
	}

	@Override
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getTypeName());
		if (depth > 0)
		{
			buffer.append(": { ");
			SwfDumpUtils.appendIntField(buffer, "red", red);
			SwfDumpUtils.appendIntField(buffer, "green", green);
			SwfDumpUtils.appendIntField(buffer, "blue", blue);
			SwfDumpUtils.appendIntField(buffer, "alpha", alpha);
			buffer.append("}");
		}
	}

	@Override
	public int computeLength(FrameInput coder)
	{
		// The length is always 4 bytes, one per channel, whatever the coder.
		return 4;
	}

	@Override
	public void writeTo(FrameInput coder)
	{
		coder.writeInt(red, 1);
		coder.writeInt(green, 1);
		coder.writeInt(blue, 1);
		coder.writeInt(alpha, 1);
	}

	@Override
	public void readFrom(FrameInput coder)
	{
		red = coder.readInt(1, false);
		green = coder.readInt(1, false);
		blue = coder.readInt(1, false);
		alpha = coder.readInt(1, false);
	}
}
