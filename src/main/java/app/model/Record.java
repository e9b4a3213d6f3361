package app.model;

import java.io.IOException;

/**
 * An action record: its code and the lowest stream version that knows it. Subclasses that carry
 * a body read and write it; the others have none.
 */
public class Record
{
	protected final int code;
	protected final int version;

	protected Record(int code, int version)
	{
		this.code = code;
		this.version = version;
	}

	/**
	 * Reads the body of a record of this code. A record without a body returns itself.
	 */
	public Record readRecord(int code, InputBuffer input, int length)
		throws IOException
	{
		return this;
	}

	/**
	 * Writes the body of this record; a record without a body writes nothing.
	 */
	public void writeRecord(int code, OutputBuffer output)
		throws IOException
	{
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " 0x" + Integer.toHexString(code) + " v" + version;
	}
}
