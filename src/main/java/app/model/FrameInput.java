package app.model;

/**
 * Reads and writes the values of a frame over one byte array: numbers little-endian, one to four
 * bytes wide. A tag's header marks where its body ends, and endTag moves there.
 */
public class FrameInput
{
	private final byte[] data;
	int pointer;
	/** Where the body of the current tag ends; set by ExtensionBase as it reads or writes a header. */
	int tagEnd;

	public FrameInput(byte[] data)
	{
		this.data = data;
	}

	public int readInt(int count, boolean signed)
	{
		int value = 0;
		for (int i = 0; i < count; i++)
			value |= (data[pointer++] & 0xFF) << (8 * i);
		// A signed value carries its sign in the top bit of its last byte.
		if (signed && count < 4)
			value = (value << (32 - 8 * count)) >> (32 - 8 * count);
		return value;
	}

	public void writeInt(int value, int count)
	{
		for (int i = 0; i < count; i++)
			data[pointer++] = (byte)(value >> (8 * i));
	}

	/**
	 * Fills the whole array with the next bytes.
	 */
	public void readBytes(byte[] bytes)
	{
		System.arraycopy(data, pointer, bytes, 0, bytes.length);
		pointer += bytes.length;
	}

	public void writeBytes(byte[] bytes)
	{
		System.arraycopy(bytes, 0, data, pointer, bytes.length);
		pointer += bytes.length;
	}

	/**
	 * Moves to the end of the named tag's body, past any bytes its fields did not use.
	 */
	public void endTag(String name)
	{
		pointer = tagEnd;
	}
}
