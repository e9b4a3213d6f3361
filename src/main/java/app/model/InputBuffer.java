package app.model;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the values of a stream of the given version: bytes and 16-bit numbers little-endian, bit
 * fields from the high bit down. Reading a byte value drops the bits left of the current byte.
 */
public class InputBuffer
{
	private final InputStream input;
	private final int version;
	private final Map<Integer, TagValue> registry = new HashMap<Integer, TagValue>();
	private int bits;
	private int bitCount;

	public InputBuffer(InputStream input, int version)
	{
		this.input = input;
		this.version = version;
	}

	public int getVersion()
	{
		return version;
	}

	/**
	 * The definitions read so far, by character id.
	 */
	public Map<Integer, TagValue> getRegistry()
	{
		return registry;
	}

	public void alignToByte()
	{
		bitCount = 0;
	}

	/**
	 * Reads an unsigned field of count bits.
	 */
	public long readBits(int count)
		throws IOException
	{
		long value = 0;
		for (int i = 0; i < count; i++)
		{
			if (bitCount == 0)
			{
				bits = next();
				bitCount = 8;
			}
			bitCount--;
			value = (value << 1) | ((bits >> bitCount) & 1);
		}
		return value;
	}

	public int readSignedBits(int count)
		throws IOException
	{
		long value = readBits(count);
		// The top bit of the field is its sign.
		if (count > 0 && (value & (1L << (count - 1))) != 0)
			value -= 1L << count;
		return (int)value;
	}

	public void skipBits(int count)
		throws IOException
	{
		readBits(count);
	}

	public boolean readBoolean()
		throws IOException
	{
		return readBits(1) == 1;
	}

	public byte readByte()
		throws IOException
	{
		return (byte)readUnsignedByte();
	}

	public int readUnsignedByte()
		throws IOException
	{
		alignToByte();
		return next();
	}

	public int readUnsignedShort()
		throws IOException
	{
		int low = readUnsignedByte();
		return low | (readUnsignedByte() << 8);
	}

	public byte[] readBytes(int length)
		throws IOException
	{
		alignToByte();
		byte[] data = new byte[length];
		for (int i = 0; i < length; i++)
			data[i] = (byte)next();
		return data;
	}

	/**
	 * Reads a string ended by a zero byte.
	 */
	public String readString()
		throws IOException
	{
		alignToByte();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b = next(); b != 0; b = next())
			bytes.write(b);
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Reads red, green and blue bytes, then alpha when the colour carries one.
	 */
	public Color readColor(boolean hasAlpha)
		throws IOException
	{
		int red = readUnsignedByte();
		int green = readUnsignedByte();
		int blue = readUnsignedByte();
		return new Color(red, green, blue, hasAlpha ? readUnsignedByte() : 255);
	}

	/**
	 * Reads a matrix: optional scale and rotation as 16.16 fixed values, then the translation.
	 */
	public AffineTransform readMatrix()
		throws IOException
	{
		alignToByte();
		double scaleX = 1, scaleY = 1, skew0 = 0, skew1 = 0;
		if (readBoolean())
		{
			int count = (int)readBits(5);
			scaleX = readSignedBits(count) / 65536.0;
			scaleY = readSignedBits(count) / 65536.0;
		}
		if (readBoolean())
		{
			int count = (int)readBits(5);
			skew0 = readSignedBits(count) / 65536.0;
			skew1 = readSignedBits(count) / 65536.0;
		}
		int count = (int)readBits(5);
		int translateX = readSignedBits(count);
		int translateY = readSignedBits(count);
		alignToByte();
		return new AffineTransform(scaleX, skew0, skew1, scaleY, translateX, translateY);
	}

	private int next()
		throws IOException
	{
		int b = input.read();
		if (b < 0)
			throw new EOFException();
		return b;
	}
}
