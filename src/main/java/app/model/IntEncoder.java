package app.model;

/**
 * An encoder for integer values.
 */
public
final
class IntEncoder
    extends Encoder
{
    /**
     * The value represented by this encoder.
     */
    public int value;

    /**
     * Encoder constructor.
     */
    public IntEncoder(int value) {
	this.value = value;
    }

    /**
     * Updates the offset used to write the integer.
     */
    public void advanceOffset(int[] offset) {
	super.advanceOffset(offset);
	// An int takes four bytes, so after the base step the shared cursor moves by four, for example
	// from 10 to 14.
	offset[0] += 4;
    }

    /**
     * Writes the value to the given byte array.
     */
    public void writeBytes(byte[] bytes) {
	// Big-endian, high byte first: 0x01020304 is written as 01 02 03 04 from offset, and -1 as FF
	// FF FF FF.
	bytes[offset+0] = (byte) ((value >>> 24) & 0xFF);
	bytes[offset+1] = (byte) ((value >>> 16) & 0xFF);
	bytes[offset+2] = (byte) ((value >>>  8) & 0xFF);
	bytes[offset+3] = (byte) ((value >>>  0) & 0xFF);
    }
}
