package app.model;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * A fill style, opened by its type byte: 0x00 solid, 0x10 linear, 0x12 radial and 0x13 focal
 * gradient, 0x40 to 0x43 bitmap. Subclasses add their fields after the type through a FrameInput;
 * a style of a shape stream reads and writes its whole body through InputBuffer and OutputBuffer.
 */
public class FillStyle extends DumpableObject
{
	protected int type;

	private Color color;
	private AffineTransform matrix;
	/** The gradient's count byte: spread and interpolation modes above the count of stops. */
	private int gradientFlags;
	private int[] ratios;
	private Color[] colors;
	/** The focal point of a focal gradient, an 8.8 fixed value. */
	private int focalPoint;
	private int bitmapId;

	public FillStyle()
	{
	}

	public FillStyle(int type)
	{
		this.type = type;
	}

	public FillStyle(FillStyle source)
	{
		this.type = source.type;
		this.color = source.color;
		this.matrix = source.matrix == null ? null : new AffineTransform(source.matrix);
		this.gradientFlags = source.gradientFlags;
		this.ratios = source.ratios == null ? null : source.ratios.clone();
		this.colors = source.colors == null ? null : source.colors.clone();
		this.focalPoint = source.focalPoint;
		this.bitmapId = source.bitmapId;
	}

	/**
	 * Reads a style of a shape stream; colours carry alpha when hasAlpha is set. The style reads
	 * the same in every shape tag, so isShape changes nothing here.
	 */
	public FillStyle(InputBuffer in, boolean isShape, boolean hasAlpha)
		throws IOException
	{
		type = in.readUnsignedByte();
		if (type == 0x00)
			color = in.readColor(hasAlpha);
		else if (type == 0x10 || type == 0x12 || type == 0x13)
		{
			matrix = in.readMatrix();
			gradientFlags = in.readUnsignedByte();
			int count = gradientFlags & 0x0F;
			ratios = new int[count];
			colors = new Color[count];
			for (int i = 0; i < count; i++)
			{
				ratios[i] = in.readUnsignedByte();
				colors[i] = in.readColor(hasAlpha);
			}
			if (type == 0x13)
				focalPoint = in.readUnsignedShort();
		}
		else if (type >= 0x40 && type <= 0x43)
		{
			bitmapId = in.readUnsignedShort();
			matrix = in.readMatrix();
		}
		else
			throw new IOException("Unknown fill style type 0x" + Integer.toHexString(type));
	}

	public void write(OutputBuffer out, boolean hasAlpha)
		throws IOException
	{
		out.writeUnsignedByte(type);
		if (type == 0x00)
			out.writeColor(color, hasAlpha);
		else if (type == 0x10 || type == 0x12 || type == 0x13)
		{
			out.writeMatrix(matrix);
			out.writeUnsignedByte(gradientFlags);
			for (int i = 0; i < ratios.length; i++)
			{
				out.writeUnsignedByte(ratios[i]);
				out.writeColor(colors[i], hasAlpha);
			}
			if (type == 0x13)
				out.writeUnsignedShort(focalPoint);
		}
		else
		{
			out.writeUnsignedShort(bitmapId);
			out.writeMatrix(matrix);
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!super.equals(obj))
			return false;
		FillStyle other = (FillStyle)obj;
		return type == other.type && Objects.equals(color, other.color) && Objects.equals(matrix, other.matrix)
			&& gradientFlags == other.gradientFlags && Arrays.equals(ratios, other.ratios)
			&& Arrays.equals(colors, other.colors) && focalPoint == other.focalPoint && bitmapId == other.bitmapId;
	}

	@Override
	public void appendTo(StringBuffer buffer, int depth)
	{
		buffer.append(getTypeName());
		if (depth > 0)
		{
			buffer.append(": { ");
			SwfDumpUtils.appendIntField(buffer, "type", type);
			if (color != null)
				SwfDumpUtils.appendStringField(buffer, "color", color.toString());
			if (ratios != null)
				SwfDumpUtils.appendStringField(buffer, "stops", Arrays.toString(ratios) + " " + Arrays.toString(colors));
			if (type >= 0x40)
				SwfDumpUtils.appendIntField(buffer, "bitmapId", bitmapId);
			if (matrix != null)
				SwfDumpUtils.appendStringField(buffer, "matrix", matrix.toString());
			buffer.append("}");
		}
	}

	/**
	 * The type byte; subclasses add their fields.
	 */
	@Override
	public int computeLength(FrameInput coder)
	{
		return 1;
	}

	@Override
	public void writeTo(FrameInput coder)
	{
		coder.writeInt(type, 1);
	}

	@Override
	public void readFrom(FrameInput coder)
	{
		type = coder.readInt(1, false);
	}
}
