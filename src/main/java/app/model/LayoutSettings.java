package app.model;

import java.io.IOException;

public class LayoutSettings extends VersionedRecord {
	/**
	 * Unlike the no-argument constructor, this marks spacing and legend alignment as explicitly
	 * set and sets level to 1.
	 */
	public LayoutSettings(int spacing, boolean rotateTitle, int mode, boolean hasLegend, int legendAlignment) {
		this();
		this.spacing = spacing;
		spacingSet = true;
		this.rotateTitle = rotateTitle;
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
		LayoutSettings model = new LayoutSettings();
		model.readFrom(in, length);
		return model;
	}
}
