/*
 * Record holding a name, a list of names and a byte payload. It is read and written in the same
 * field order: name, name count, names, payload length, payload.
 */
package app.model;

import java.io.IOException;

public class NamedBlobRecord
	extends Record
{
	private String name;
	private String names[];
	private byte data[];

	public NamedBlobRecord(String name, String names[], byte data[])
	{
		// Chains to the no-argument constructor so the record codes are set in one place.
		this();
		this.name = name;
		this.names = names;
		this.data = data;
	}

	public NamedBlobRecord()
	{
		super(155, 5);
	}

	/**
	 * Builds a new record from the input instead of filling this one, so an empty instance can act
	 * as the reader. The counts are read as unsigned shorts.
	 */
	@Override
	public Record readRecord(int code, InputBuffer input, int size)
		throws IOException
	{
		NamedBlobRecord record = new NamedBlobRecord();
		record.name = input.readString();
		int count = input.readUnsignedShort();
		record.names = new String[count];
		for (int l = 0; l < count; l++)
			record.names[l] = input.readString();

		int dataLength = input.readUnsignedShort();
		record.data = input.readBytes(dataLength);
		return record;
	}

	@Override
	public void writeRecord(int code, OutputBuffer output)
		throws IOException
	{
		output.writeString(name);
		output.writeUnsignedShort(names.length);
		for (int j = 0; j < names.length; j++)
			output.writeString(names[j]);

		output.writeUnsignedShort(data.length);
		output.writeBytes(data);
	}

	@Override
	public String toString()
	{
		// The payload is turned into text with the platform default charset.
		return super.toString() + ", " + name + ", " + new String(data);
	}
}
