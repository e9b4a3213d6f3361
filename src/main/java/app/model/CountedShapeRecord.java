package app.model;

import java.awt.Color;
import java.io.IOException;

/**
 * A change of a shape's pen: the record whose type bit is clear, with a non-zero 5-bit set of
 * flags saying what follows: 0x10 new styles, 0x08 line style, 0x04 second fill, 0x02 first fill,
 * 0x01 move.
 */
public class CountedShapeRecord extends ShapeRecord
{
	private int flags;
	private int moveX;
	private int moveY;
	private int fillStyle0;
	private int fillStyle1;
	private int lineStyle;
	/** The new styles, or null when the record brings none. */
	private FillStyleList fillStyles;
	private int[] lineWidths;
	private Color[] lineColors;

	/**
	 * Reads the record after its type bit and flags. Style indices take fillBits and lineBits
	 * bits; new styles are read only in a shape whose tag allows them (newStyles), and then set
	 * the widths the shape's later records use.
	 */
	public CountedShapeRecord(ShapeDefinition shape, InputBuffer input, int fillBits, int lineBits,
		boolean hasAlpha, boolean newStyles, int flags)
		throws IOException
	{
		this.flags = flags;
		if ((flags & 0x01) != 0)
		{
			int bits = (int)input.readBits(5);
			moveX = input.readSignedBits(bits);
			moveY = input.readSignedBits(bits);
		}
		if ((flags & 0x02) != 0)
			fillStyle0 = (int)input.readBits(fillBits);
		if ((flags & 0x04) != 0)
			fillStyle1 = (int)input.readBits(fillBits);
		if ((flags & 0x08) != 0)
			lineStyle = (int)input.readBits(lineBits);
		if ((flags & 0x10) != 0 && newStyles)
		{
			fillStyles = new FillStyleList(input, true, hasAlpha);
			int count = input.readUnsignedByte();
			if (count == 0xFF)
				count = input.readUnsignedShort();
			lineWidths = new int[count];
			lineColors = new Color[count];
			for (int i = 0; i < count; i++)
			{
				lineWidths[i] = input.readUnsignedShort();
				lineColors[i] = input.readColor(hasAlpha);
			}
			shape.setRowCount((int)input.readBits(4));
			shape.setColumnCount((int)input.readBits(4));
		}
	}

	/**
	 * The bits the fill style indices need.
	 */
	public int getRowCount()
	{
		return 32 - Integer.numberOfLeadingZeros(Math.max(fillStyle0, fillStyle1));
	}

	/**
	 * The bits the line style index needs.
	 */
	public int getColumnCount()
	{
		return 32 - Integer.numberOfLeadingZeros(lineStyle);
	}

	public void write(OutputBuffer output, int fillBits, int lineBits, boolean hasAlpha)
		throws IOException
	{
		output.writeBoolean(false);
		output.writeBits(flags, 5);
		if ((flags & 0x01) != 0)
			output.writeSignedPair(moveX, moveY);
		if ((flags & 0x02) != 0)
			output.writeBits(fillStyle0, fillBits);
		if ((flags & 0x04) != 0)
			output.writeBits(fillStyle1, fillBits);
		if ((flags & 0x08) != 0)
			output.writeBits(lineStyle, lineBits);
		if (fillStyles != null)
		{
			fillStyles.write(output, hasAlpha);
			// A count of 255 or more takes the extended form, as in FillStyleList.
			if (lineWidths.length >= 0xFF)
			{
				output.writeUnsignedByte(0xFF);
				output.writeUnsignedShort(lineWidths.length);
			}
			else
				output.writeUnsignedByte(lineWidths.length);
			for (int i = 0; i < lineWidths.length; i++)
			{
				output.writeUnsignedShort(lineWidths[i]);
				output.writeColor(lineColors[i], hasAlpha);
			}
			// The later records are written with the same widths as this one.
			output.writeBits(fillBits, 4);
			output.writeBits(lineBits, 4);
		}
	}

	public String toString()
	{
		StringBuffer result = new StringBuffer("style");
		if ((flags & 0x01) != 0)
			result.append(" move " + moveX + "," + moveY);
		if ((flags & 0x02) != 0)
			result.append(" fill0 " + fillStyle0);
		if ((flags & 0x04) != 0)
			result.append(" fill1 " + fillStyle1);
		if ((flags & 0x08) != 0)
			result.append(" line " + lineStyle);
		if (fillStyles != null)
			result.append(" new styles\n" + fillStyles + "  lineStyles: " + lineWidths.length);
		return result.toString();
	}
}
