package app.model;

import java.io.IOException;

/**
 * Stands for the action records of codes that nobody registered: a record read through it keeps
 * its code and its body bytes unread, and writes them back as they were.
 */
public class DefaultElementRenderer extends Record
{
	private byte[] body = new byte[0];

	public DefaultElementRenderer()
	{
		super(0, 0);
	}

	private DefaultElementRenderer(int code)
	{
		super(code, 0);
	}

	@Override
	public Record readRecord(int code, InputBuffer input, int length)
		throws IOException
	{
		DefaultElementRenderer record = new DefaultElementRenderer(code);
		record.body = input.readBytes(length);
		return record;
	}

	@Override
	public void writeRecord(int code, OutputBuffer output)
		throws IOException
	{
		output.writeBytes(body);
	}
}
