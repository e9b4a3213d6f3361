/*
 * Reads a gradient stop from a FrameInput on construction and writes it back in the same order:
 * one ratio byte, then the colour.
 */
package app.model;

/**
 * One stop of a gradient: its place along the gradient, 0 to 255, and its colour.
 */
public class Gradient extends DumpableObject
{
	private int ratio;
	private ColorValue color;

	public Gradient(FrameInput coder)
	{
		readFrom(coder);
	}

	@Override
	public Object clone()
	{
		Gradient copy = (Gradient)super.clone();
		// The colour is cloned so that changing a copy leaves the original untouched.
		copy.color = (ColorValue)color.clone();
		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj) && ratio == ((Gradient)obj).ratio && color.equals(((Gradient)obj).color);
	}

	@Override
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getTypeName());
		if (depth > 0)
		{
			buffer.append(": { ");
			SwfDumpUtils.appendIntField(buffer, "ratio", ratio);
			SwfDumpUtils.appendObjectField(buffer, "color", color, depth);
			buffer.append("}");
		}
	}

	@Override
	public int computeLength(FrameInput coder)
	{
		// One byte for the ratio plus the colour's own length; a three-byte colour gives 4.
		return 1 + color.computeLength(coder);
	}

	@Override
	public void writeTo(FrameInput coder)
	{
		coder.writeInt(ratio, 1);
		color.writeTo(coder);
	}

	@Override
	public void readFrom(FrameInput coder)
	{
		// Read unsigned, so a stored 0xFF gives 255, not -1.
		ratio = coder.readInt(1, false);
		color = new ColorValue(coder);
	}
}
