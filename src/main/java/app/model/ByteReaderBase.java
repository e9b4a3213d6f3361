package app.model;

/**
 * Base of the readers of big-endian binary values from a source with a read position.
 */
public abstract class ByteReaderBase {

	/** Moves the read position to the offset. */
	public abstract void seek(long position);

	abstract long getPosition();

	public abstract byte readByte();

	public abstract int readUnsignedByte();

	public abstract int readUnsignedByteValue();

	public abstract short readShort();

	public abstract int readUnsignedShort();

	public abstract int readInt();

	public abstract long readLong();

	/** Fills the array from the read position on. */
	public abstract void readFully(byte[] output);
}
