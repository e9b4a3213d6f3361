package app.model;

/**
 * One value of a byte record. A first pass hands each encoder the shared write cursor
 * (advanceOffset), where it takes its offset and moves the cursor past its bytes; a second pass
 * writes the bytes at that offset.
 */
public abstract class Encoder
{
    /**
     * Where this encoder's bytes start, set by advanceOffset.
     */
    protected int offset;

    /**
     * Takes the cursor's current position as this encoder's offset; subclasses then move the cursor
     * by their size.
     */
    public void advanceOffset(int[] offset) {
	this.offset = offset[0];
    }

    public abstract void writeBytes(byte[] bytes);
}
