package app.model;

/**
 * Holds raw sound bytes on top of ExtensionBase; both non-copy constructors pass 19 to its
 * constructor. Reading allocates the array from the inherited size field and fills it. Computing
 * the length adds the array length to that size. Writing emits the bytes after the superclass
 * output, and reading and writing both end with endTag. The copy constructor and clone duplicate
 * the array with SwfDumpUtils.copyBytes, while the byte-array constructor and setSoundData keep
 * the caller's array.
 */
public class SoundData extends ExtensionBase {

	private byte[] soundData = null;

	public SoundData(final FrameInput in) {
		super(19);
		readFrom(in);
	}

	public SoundData(byte[] data) {
		super(19);
		setSoundData(data);
	}
	
	public SoundData(final SoundData src) {
		super(src);
		soundData = SwfDumpUtils.copyBytes(src.soundData);
	}

	public byte[] getSoundData() {
		return soundData;
	}

	public void setSoundData(byte[] soundData) {
		this.soundData = soundData;
	}

	@Override
	public Object clone() {
		SoundData c = null;

		c = (SoundData) super.clone();
		c.soundData = SwfDumpUtils.copyBytes(this.soundData);
		return c;
	}
	
	@Override
	public boolean equals(Object src) {
		boolean result = false;

		if (super.equals(src)) {
			SoundData s = (SoundData) src;

			result = SwfDumpUtils.equalBytes(soundData, s.soundData);
		}
		return result;
	}

	@Override
	public void appendTo(final StringBuffer b, final int level) {
		b.append(getTypeName());
		if (level > 0) {
			b.append(": { ");

			// Prints a fixed placeholder, never the bytes themselves.
			SwfDumpUtils.appendStringField(b, "soundData", "<data>");

			b.append("}");
		}
	}

	@Override
	public int computeLength(final FrameInput out) {
		super.computeLength(out);
		size += this.soundData.length;
		return size;
	}

	@Override
	public void writeTo(final FrameInput out) {
		super.writeTo(out);
		out.writeBytes(soundData);
		out.endTag(getTypeName());
	}

	@Override
	public void readFrom(final FrameInput in) {
		super.readFrom(in);
		// Relies on size as left by super.readFrom.
		this.soundData = new byte[size];
		in.readBytes(this.soundData);
		in.endTag(getTypeName());
	}
}
