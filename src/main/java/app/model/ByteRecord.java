/*
 * Record holding one byte: readRecord builds a fresh instance from the next input byte, ignoring
 * id and len, and writeRecord emits that byte.
 */
package app.model;

import java.io.IOException;

public class ByteRecord extends Record
{
	private byte value;
	
	public ByteRecord(byte value)
   {
		// Chains to the no-argument constructor first, so the record id is set before the value.
		this();
		this.value = value;
	}
	
	public ByteRecord()
   {
		super(159, 4);  // 0x9F
	}
	
	@Override
	public Record readRecord(int id, InputBuffer inBuf, int len) throws IOException
   {
		ByteRecord returnRecord = new ByteRecord();
		returnRecord.value = inBuf.readByte();
		return returnRecord;
	}

	@Override
	public void writeRecord(int len, OutputBuffer outBuf) throws IOException 
   {
		outBuf.writeByte(value);
	}

	@Override
	public java.lang.String toString()
   {
		return super.toString() + ", " + value;
	}
}
