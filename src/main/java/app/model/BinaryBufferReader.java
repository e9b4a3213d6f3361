/*
 * Reads values in big-endian order from an in-memory byte array. A single cursor tracks the next
 * byte to read, and every read method moves it forward by the number of bytes it takes. seek sets
 * the cursor directly, so values can be read out of order.
 */
package app.model;

public class BinaryBufferReader extends ByteReaderBase {
    private byte[] buffer;
    /**
     * Index of the next byte to read; a read past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private int position;

    public BinaryBufferReader(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public void seek(long position) {
        this.position = (int) position;
    }

    @Override
    long getPosition() {
        return position;
    }

    @Override
    public byte readByte() {
        return buffer[position++];
    }

    @Override
    public int readUnsignedByte() {
        return buffer[position++] & 0xFF;
    }

    @Override
    public int readUnsignedByteValue() {
        return buffer[position++] & 0xff;
    }

    @Override
    public short readShort() {
        // The high byte is shifted without a mask, so it keeps its sign: bytes 0x12, 0x34 give
        // 0x1234, and 0xFF, 0x00 give -256.
        return (short) (
            ((((int) buffer[position++]) << 8)
                | (buffer[position++] & 0xff)));
    }

    @Override
    public int readUnsignedShort() {
        // Both bytes are masked, so the result stays in 0 to 65535: bytes 0xFF, 0x00 give 65280.
        return (buffer[position++] & 0xff) << 8
            | (buffer[position++] & 0xff);
    }

    @Override
    public int readInt() {
        return (buffer[position++] << 24
            | (buffer[position++] & 0xff) << 16
            | (buffer[position++] & 0xff) << 8
            | (buffer[position++] & 0xff));
    }

    @Override
    public long readLong() {
        // Reads four bytes, not eight, and builds the value with int shifts, last byte lowest:
        // bytes 00 00 01 02 give 258.
        byte[] varBuffer = new byte[4];

        readFully(varBuffer);
            
        long value = 0;
        for (int i = 0; i < varBuffer.length; i++) {
            value |= (varBuffer[varBuffer.length - 1 - i] & 0xff) << (8 * i);
        }
           
        return value;
    }

    @Override
    public void readFully(byte[] output) {
        for (int i = 0; i < output.length; i++) {
            // Fills the whole output array and moves the cursor forward by its length.
            output[i] = buffer[position++];
        }
    }
}
