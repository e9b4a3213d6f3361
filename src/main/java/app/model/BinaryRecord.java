package app.model;

import java.io.IOException;

/**
 * A control tag whose body is read field by field from {@link #input} while readFrom runs.
 */
public abstract class BinaryRecord extends AbstractControl
{
	/** The stream the body is being read from; null outside readFrom. */
	protected InputBuffer input;

	protected BinaryRecord(int code, int version)
	{
		super(code, version);
	}

	/**
	 * Reads a body of length bytes into this record.
	 */
	public void readFrom(InputBuffer in, int length)
		throws IOException
	{
		input = in;
		try
		{
			readFields(length);
		}
		finally
		{
			input = null;
		}
	}

	/**
	 * Reads the fields of the body from {@link #input}.
	 */
	protected abstract void readFields(int length)
		throws IOException;
}
