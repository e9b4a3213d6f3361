/*
 * Reads, writes, copies, compares and dumps a matrix of six 4-byte values in one fixed order:
 * scaleX, scaleY, skew0, skew1, translateX, translateY. readFrom and writeTo must keep that order,
 * and computeLength stays 24 only while there are six fields of four bytes.
 */
package app.model;

/**
 * A matrix of a frame: scale and rotation as 16.16 fixed values, then the translation in whole
 * units, four bytes each.
 */
public class Transform extends DumpableObject
{
	private int scaleX;
	private int scaleY;
	private int skew0;
	private int skew1;
	private int translateX;
	private int translateY;

	public Transform(FrameInput coder)
	{
		readFrom(coder);
	}

	public Transform(Transform source)
	{
		scaleX = source.scaleX;
		scaleY = source.scaleY;
		skew0 = source.skew0;
		skew1 = source.skew1;
		translateX = source.translateX;
		translateY = source.translateY;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The cast below relies on super.equals having returned false for anything that is not a
		// Transform.
		if (!super.equals(obj))
			return false;
		Transform other = (Transform)obj;
		return scaleX == other.scaleX && scaleY == other.scaleY && skew0 == other.skew0
			&& skew1 == other.skew1 && translateX == other.translateX && translateY == other.translateY;
	}

	@Override
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getTypeName());
		// At depth 0 only the type name is written.
		if (depth > 0)
		{
			buffer.append(": { ");
			// The 16.16 value is shown as a fraction: 98304 / 65536 gives 1.5.
			SwfDumpUtils.appendFloatField(buffer, "scaleX", scaleX / 65536f);
			SwfDumpUtils.appendFloatField(buffer, "scaleY", scaleY / 65536f);
			SwfDumpUtils.appendFloatField(buffer, "skew0", skew0 / 65536f);
			SwfDumpUtils.appendFloatField(buffer, "skew1", skew1 / 65536f);
			SwfDumpUtils.appendIntField(buffer, "translateX", translateX);
			SwfDumpUtils.appendIntField(buffer, "translateY", translateY);
			buffer.append("}");
		}
	}

	@Override
	public int computeLength(FrameInput coder)
	{
		return 24;
	}

	@Override
	public void writeTo(FrameInput coder)
	{
		coder.writeInt(scaleX, 4);
		coder.writeInt(scaleY, 4);
		coder.writeInt(skew0, 4);
		coder.writeInt(skew1, 4);
		coder.writeInt(translateX, 4);
		coder.writeInt(translateY, 4);
	}

	@Override
	public void readFrom(FrameInput coder)
	{
		// Reads in the order writeTo writes, so a written matrix reads back field for field.
		scaleX = coder.readInt(4, true);
		scaleY = coder.readInt(4, true);
		skew0 = coder.readInt(4, true);
		skew1 = coder.readInt(4, true);
		translateX = coder.readInt(4, true);
		translateY = coder.readInt(4, true);
	}
}
