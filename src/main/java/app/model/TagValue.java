package app.model;

import java.io.IOException;

/**
 * A tag: its code and the lowest stream version that knows it. Subclasses that carry a body read
 * and write it; the others have none.
 */
public abstract class TagValue
{
	protected final int code;
	protected final int version;

	protected TagValue(int code, int version)
	{
		this.code = code;
		this.version = version;
	}

	/**
	 * The kind of tag: 1 for a control tag, 2 for a definition.
	 */
	public abstract int getKind();

	public String getName()
	{
		return getClass().getSimpleName();
	}

	/**
	 * The tag code.
	 */
	public int getValue()
	{
		return code;
	}

	/**
	 * Reads the body of a tag of this code, length bytes long. A tag without a body returns itself.
	 */
	public TagValue read(int code, InputBuffer input, int length)
		throws IOException
	{
		return this;
	}

	/**
	 * Writes the body of this tag; a tag without a body writes nothing.
	 */
	public void write(int code, OutputBuffer output)
		throws IOException
	{
	}
}
