package app.model;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the values of a stream of the given version as InputBuffer reads them. Bit fields fill a
 * byte from the high bit down; writing a byte value or aligning first writes out a started byte,
 * its unused bits zero.
 */
public class OutputBuffer
{
	private final OutputStream output;
	private final int version;
	private int bits;
	private int bitCount;

	public OutputBuffer(OutputStream output, int version)
	{
		this.output = output;
		this.version = version;
	}

	public int getVersion()
	{
		return version;
	}

	public void alignToByte()
		throws IOException
	{
		if (bitCount > 0)
		{
			output.write(bits << (8 - bitCount));
			bits = 0;
			bitCount = 0;
		}
	}

	/**
	 * Writes the low count bits of value.
	 */
	public void writeBits(long value, int count)
		throws IOException
	{
		for (int i = count - 1; i >= 0; i--)
		{
			bits = (bits << 1) | (int)((value >> i) & 1);
			if (++bitCount == 8)
			{
				output.write(bits);
				bits = 0;
				bitCount = 0;
			}
		}
	}

	public void writeBoolean(boolean value)
		throws IOException
	{
		writeBits(value ? 1 : 0, 1);
	}

	public void writeByte(int value)
		throws IOException
	{
		alignToByte();
		output.write(value);
	}

	public void writeUnsignedByte(int value)
		throws IOException
	{
		writeByte(value);
	}

	public void writeUnsignedShort(int value)
		throws IOException
	{
		writeByte(value);
		writeByte(value >> 8);
	}

	public void writeBytes(byte[] data)
		throws IOException
	{
		alignToByte();
		output.write(data);
	}

	/**
	 * Writes the string and a zero byte after it.
	 */
	public void writeString(String value)
		throws IOException
	{
		writeBytes(value.getBytes(StandardCharsets.UTF_8));
		output.write(0);
	}

	public void writeColor(Color color, boolean hasAlpha)
		throws IOException
	{
		writeByte(color.getRed());
		writeByte(color.getGreen());
		writeByte(color.getBlue());
		if (hasAlpha)
			writeByte(color.getAlpha());
	}

	/**
	 * Writes a matrix, leaving out scale or rotation when they are the identity's. Scale and
	 * rotation go as 16.16 fixed values, the translation in whole units.
	 */
	public void writeMatrix(AffineTransform matrix)
		throws IOException
	{
		alignToByte();
		int scaleX = fixed(matrix.getScaleX());
		int scaleY = fixed(matrix.getScaleY());
		boolean hasScale = scaleX != 0x10000 || scaleY != 0x10000;
		writeBoolean(hasScale);
		if (hasScale)
			writeSignedPair(scaleX, scaleY);
		int skew0 = fixed(matrix.getShearY());
		int skew1 = fixed(matrix.getShearX());
		boolean hasRotate = skew0 != 0 || skew1 != 0;
		writeBoolean(hasRotate);
		if (hasRotate)
			writeSignedPair(skew0, skew1);
		writeSignedPair((int)Math.round(matrix.getTranslateX()), (int)Math.round(matrix.getTranslateY()));
		alignToByte();
	}

	/**
	 * Writes a 5-bit width big enough for both signed values, then the two values.
	 */
	void writeSignedPair(int first, int second)
		throws IOException
	{
		int count = Math.max(signedBits(first), signedBits(second));
		writeBits(count, 5);
		writeBits(first, count);
		writeBits(second, count);
	}

	static int signedBits(int value)
	{
		if (value == 0)
			return 0;
		return 33 - Integer.numberOfLeadingZeros(value < 0 ? ~value : value);
	}

	private static int fixed(double value)
	{
		return (int)Math.round(value * 65536);
	}
}
