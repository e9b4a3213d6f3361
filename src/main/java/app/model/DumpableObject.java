package app.model;

/**
 * An object of a frame that knows its encoded length, writes and reads itself through a
 * FrameInput and describes itself for SwfDumpUtils.
 */
public abstract class DumpableObject implements Cloneable
{
	public abstract int computeLength(FrameInput coder);

	public abstract void writeTo(FrameInput coder);

	public abstract void readFrom(FrameInput coder);

	public String getTypeName()
	{
		return getClass().getSimpleName();
	}

	/**
	 * Appends the type name; subclasses add their fields when depth is above 0.
	 */
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getTypeName());
	}

	@Override
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e);
		}
	}

	/**
	 * Objects of the same class are equal here; subclasses compare their fields.
	 */
	@Override
	public boolean equals(Object obj)
	{
		return obj != null && obj.getClass() == getClass();
	}

	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		appendTo(buffer, SwfDumpUtils.DEFAULT_DEPTH);
		return buffer.toString();
	}
}
