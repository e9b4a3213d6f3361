package app.model;

/**
 * A tag of a frame. Its header is 2 bytes, the type in the upper 10 bits and the body length in
 * the lower 6; a body of 63 bytes or more puts 0x3F there and its length in 4 more bytes.
 */
public abstract class ExtensionBase extends DumpableObject
{
	protected int type;
	/** The body length, set by computeLength or readFrom. */
	protected int size;

	protected ExtensionBase(int type)
	{
		this.type = type;
	}

	protected ExtensionBase(ExtensionBase source)
	{
		this.type = source.type;
		this.size = source.size;
	}

	/**
	 * Starts the body length at 0; subclasses add their fields and return it.
	 */
	@Override
	public int computeLength(FrameInput coder)
	{
		size = 0;
		return size;
	}

	/**
	 * Writes the header for the length computeLength gave.
	 */
	@Override
	public void writeTo(FrameInput coder)
	{
		if (size < 0x3F)
			coder.writeInt((type << 6) | size, 2);
		else
		{
			coder.writeInt((type << 6) | 0x3F, 2);
			coder.writeInt(size, 4);
		}
		coder.tagEnd = coder.pointer + size;
	}

	@Override
	public void readFrom(FrameInput coder)
	{
		int header = coder.readInt(2, false);
		type = header >> 6;
		size = header & 0x3F;
		if (size == 0x3F)
			size = coder.readInt(4, false);
		coder.tagEnd = coder.pointer + size;
	}

	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj) && type == ((ExtensionBase)obj).type;
	}
}
