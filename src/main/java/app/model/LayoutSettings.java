/*
 * Stores layout options (spacing, title rotation, level, mode, legend presence and alignment) and
 * reads or writes them as a compact binary record. Four booleans share one flag byte. Spacing and
 * legend alignment appear in the stream only when their flag is set, so read and write must keep
 * the same field order.
 */
package app.model;

import java.io.IOException;

public class LayoutSettings extends VersionedRecord {
	/**
	 * These are bit masks for the flag byte; for example, spacing set plus a legend gives 0x01 |
	 * 0x08 = 0x09.
	 */
	private static final int SPACING_SET = 0x01, ALIGNMENT_SET = 0x02, ROTATE_TITLE = 0x04, HAS_LEGEND = 0x08;

	public int spacing;
	public boolean spacingSet;
	public boolean rotateTitle;
	public int level;
	public int mode;
	public int legendAlignment;
	public boolean legendAlignmentSet;
	public boolean hasLegend;

	public LayoutSettings(int spacing, boolean rotateTitle, int mode, boolean hasLegend, int legendAlignment) {
		this();
		this.spacing = spacing;
		spacingSet = true;
		this.rotateTitle = rotateTitle;
		// The full constructor always sets level to 1 and marks spacing and alignment as set, so
		// both are written out.
		level = 1;
		this.mode = mode;
		this.legendAlignment = legendAlignment;
		legendAlignmentSet = true;
		this.hasLegend = hasLegend;
	}

	public LayoutSettings() {
		super(45, 3);
	}

	@Override
	public TagValue read(int tagId, InputBuffer in, int length) throws IOException {
		// Reading builds and returns a fresh instance rather than filling this one.
		LayoutSettings model = new LayoutSettings();
		model.readFrom(in, length);
		return model;
	}

	/**
	 * Layout: the version numbers, a flag byte, level and mode bytes, then the spacing (16 bits)
	 * and the legend alignment (a byte) when their flags are set.
	 */
	@Override
	protected void readFields(int length) throws IOException {
		readVersion();
		int flags = input.readUnsignedByte();
		spacingSet = (flags & SPACING_SET) != 0;
		legendAlignmentSet = (flags & ALIGNMENT_SET) != 0;
		rotateTitle = (flags & ROTATE_TITLE) != 0;
		hasLegend = (flags & HAS_LEGEND) != 0;
		level = input.readUnsignedByte();
		mode = input.readUnsignedByte();
		// With the flag clear, the field is absent from the stream and keeps the value it had
		// before reading.
		if (spacingSet)
			spacing = input.readUnsignedShort();
		if (legendAlignmentSet)
			legendAlignment = input.readUnsignedByte();
	}

	@Override
	public void write(int tagId, OutputBuffer out) throws IOException {
		// Writes the version numbers as two unsigned shorts, then the flag byte, level, mode and
		// the optional fields, in the order readFields reads them.
		out.writeUnsignedShort(majorVersion);
		out.writeUnsignedShort(minorVersion);
		out.writeUnsignedByte((spacingSet ? SPACING_SET : 0) | (legendAlignmentSet ? ALIGNMENT_SET : 0)
				| (rotateTitle ? ROTATE_TITLE : 0) | (hasLegend ? HAS_LEGEND : 0));
		// Level and mode are read back as single unsigned bytes, so only values from 0 to 255
		// round-trip.
		out.writeUnsignedByte(level);
		out.writeUnsignedByte(mode);
		if (spacingSet)
			out.writeUnsignedShort(spacing);
		if (legendAlignmentSet)
			out.writeUnsignedByte(legendAlignment);
	}
}
