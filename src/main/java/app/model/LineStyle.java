package app.model;

// A line style made of a width and a color.
public class LineStyle extends DumpableObject {

	// Fields.
	private int width = 0;
	private ColorValue color = null;
	
	
	// Construction.
	public LineStyle(FrameInput bitInput) {
		readFrom(bitInput);
	}
	
	public LineStyle(int width, ColorValue color) {
		setWidth(width);
		setColor(color);
	}
	
	public LineStyle(LineStyle value) {
		this.width = value.width;
		// The copy gets its own ColorValue built from the source's color, while the width is
		// copied by value.
		this.color = new ColorValue(value.color);
	}
	
	// Accessors
	public int getWidth() {
		return width;
	}
	
	public ColorValue getColor() {
		return color;
	}
	
	// Mutators
	public void setWidth(int width) {
		this.width = width;
	}
	
	public void setColor(ColorValue color) {
		this.color = color;
	}
	
	
	/**
	 * Returns a copy of this object that holds its own copy of the color.
	 */
	@Override
	public Object clone() {
		LineStyle clone = (LineStyle) super.clone();
		// Gives the clone its own color object instead of the reference super.clone() carried
		// over. A null color stays null.
		clone.color = color != null ? (ColorValue) color.clone() : null;
		return clone;
	}

	/**
	 * Compares two objects for equality. Returns true if the superclass
	 * considers them equal and both the width and the color are equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (super.equals(o)) {
			// The cast relies on super.equals returning true only for objects of this class.
			LineStyle other = (LineStyle) o;
			boolean sameWidth = width == other.width;
			if (color != null) {
				result = sameWidth && color.equals(other.color);
			}
			else {
				// Two null colors count as equal, and a null color never equals a non-null one.
				result = sameWidth && (color == other.color);
			}
		}
		return result;
	}

	/**
	 * Appends the receiver's name and, if the depth allows it, its
	 * attributes to the given string buffer.
	 * 
	 * @param buffer	The receiver's string buffer.
	 * @param maxDepth The maximum depth to traverse.
	 */
	@Override
	public void appendTo(StringBuffer buffer, int maxDepth) {
		buffer.append(getTypeName());
		if (maxDepth > 0) {
			buffer.append(": { ");
			SwfDumpUtils.appendIntField(buffer, "width", width);
			SwfDumpUtils.appendObjectField(buffer, "color", color, maxDepth);
			buffer.append("}");
		}
	}

	@Override
	public int computeLength(FrameInput bitStream) {
		// The 2 matches writeInt(width, 2) in write. Read, write and measure must agree on this
		// size and on writing the width before the color.
		int size = 2;
		size += color.computeLength(bitStream);
		return size;
	}

	@Override
	public void writeTo(FrameInput bitOutput) {
		bitOutput.writeInt(width, 2);
		color.writeTo(bitOutput);
	}

	@Override
	public void readFrom(FrameInput bitInput) {
		// Read in the same order write uses: width first, then color.
		width = bitInput.readInt(2, false);
		color = new ColorValue(bitInput);
	}
}
