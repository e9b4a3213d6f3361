package app.model;

import java.io.IOException;

/**
 * An edge of a shape, the record whose type bit is set: a straight line or a quadratic curve,
 * given as deltas from the current position.
 */
public class FlaggedShapeRecord extends ShapeRecord
{
	private boolean straight;
	/** The control point of a curve, relative to the current position. */
	private int controlX;
	private int controlY;
	/** The end of the edge, relative to the control point of a curve. */
	private int deltaX;
	private int deltaY;

	/**
	 * Reads the edge after its type bit.
	 */
	public FlaggedShapeRecord(InputBuffer input)
		throws IOException
	{
		straight = input.readBoolean();
		// The width of the deltas is stored less 2.
		int bits = (int)input.readBits(4) + 2;
		if (!straight)
		{
			controlX = input.readSignedBits(bits);
			controlY = input.readSignedBits(bits);
			deltaX = input.readSignedBits(bits);
			deltaY = input.readSignedBits(bits);
		}
		else if (input.readBoolean())
		{
			deltaX = input.readSignedBits(bits);
			deltaY = input.readSignedBits(bits);
		}
		else if (input.readBoolean())
			deltaY = input.readSignedBits(bits);
		else
			deltaX = input.readSignedBits(bits);
	}

	public void write(OutputBuffer output, int fillBits, int lineBits, boolean hasAlpha)
		throws IOException
	{
		output.writeBoolean(true);
		output.writeBoolean(straight);
		int bits = Math.max(Math.max(OutputBuffer.signedBits(controlX), OutputBuffer.signedBits(controlY)),
			Math.max(OutputBuffer.signedBits(deltaX), OutputBuffer.signedBits(deltaY)));
		bits = Math.max(bits, 2);
		output.writeBits(bits - 2, 4);
		if (!straight)
		{
			output.writeBits(controlX, bits);
			output.writeBits(controlY, bits);
			output.writeBits(deltaX, bits);
			output.writeBits(deltaY, bits);
		}
		else if (deltaX != 0 && deltaY != 0)
		{
			output.writeBoolean(true);
			output.writeBits(deltaX, bits);
			output.writeBits(deltaY, bits);
		}
		else
		{
			// A vertical or horizontal line stores one delta.
			output.writeBoolean(false);
			output.writeBoolean(deltaX == 0);
			output.writeBits(deltaX == 0 ? deltaY : deltaX, bits);
		}
	}

	public String toString()
	{
		if (straight)
			return "line " + deltaX + "," + deltaY;
		return "curve " + controlX + "," + controlY + " " + deltaX + "," + deltaY;
	}
}
