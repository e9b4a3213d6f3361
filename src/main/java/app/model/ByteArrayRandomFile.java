/*
 * Reads a whole file into a byte array at construction, then serves random-access reads from
 * memory while tracking a single position. seek, read and skipBytes move that position. close
 * drops the array, after which every call that checks for it throws IOException.
 */
package app.model;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ByteArrayRandomFile implements RandomAccessSource {

	private byte data[];
	private long position = 0;
	private DataInputStream stream;

	public ByteArrayRandomFile(File _file) {
		// The array is sized from the file length up front, and the loop below fills it in chunks
		// of at most 8192 bytes.
		data = new byte[(int) _file.length()];
		try {
			stream = new DataInputStream(new FileInputStream(_file));
			int myRead = 0;
			int myChunk;
			while (myRead < data.length) {
				myChunk = data.length - myRead;
				if (myChunk > 8192) {
					myChunk = 8192;
				}
				myRead += stream.read(data, myRead, myChunk);
			}
		} catch (IOException ex) {
			Logger.error(ex);
			// A failed read leaves data null, so later calls throw through ensureOpen instead of
			// returning partial bytes.
			data = null;
		}
	}

	/*
	 * @see app.model.RandomAccessSource#length()
	 */
	public long length() throws IOException {
		ensureOpen();
		return data.length;
	}

	/*
	 * @see app.model.RandomAccessSource#getFilePointer()
	 */
	public long getFilePointer() throws IOException {
		ensureOpen();
		return position;
	}

	/*
	 * @see app.model.RandomAccessSource#seek(long)
	 */
	public void seek(long _pos) throws IOException {
		ensureOpen();
		position = _pos;
	}

	/*
	 * @see app.model.RandomAccessSource#read()
	 */
	public int read() throws IOException {
		ensureOpen();
		if (position >= data.length) {
			return -1;
		}
		// Masking with 0xff returns 0 to 255, which keeps -1 free to mean end of data.
		return data[(int) position++] & 0xff;
	}

	/*
	 * @see app.model.RandomAccessSource#read(byte[])
	 */
	public int read(byte[] _buf) throws IOException {
		return read(_buf, 0, _buf.length);
	}

	/*
	 * @see app.model.RandomAccessSource#read(byte[], int, int)
	 */
	public int read(byte[] _buf, int _off, int _len) throws IOException {
		ensureOpen();
		// Copies up to what remains: at position 95 of 100 with len 10 it copies 5 bytes, and the
		// next call finds 0 left and returns -1.
		int myLength = (int) Math.min(data.length - position, _len);
		if (myLength > 0) {
			System.arraycopy(data, (int) position, _buf, _off, myLength);
			position += myLength;
			return myLength;
		}
		return -1;
	}

	/*
	 * @see app.model.RandomAccessSource#readFully(byte[])
	 */
	public void readFully(byte[] _buf) throws IOException {
		read(_buf);
	}

	/*
	 * @see app.model.RandomAccessSource#readFully(byte[], int, int)
	 */
	public void readFully(byte[] _buf, int _off, int _len) throws IOException {
		read(_buf, _off, _len);
	}

	/*
	 * @see app.model.RandomAccessSource#skipBytes(int)
	 */
	public int skipBytes(int _n) throws IOException {
		ensureOpen();
		int myNewValue = (int) Math.min(_n, data.length - position);
		position += myNewValue;
		return myNewValue;
	}

	/*
	 * @see app.model.RandomAccessSource#close()
	 */
	public void close() throws IOException {
		data = null;
		stream.close();
	}

	private final void ensureOpen() throws IOException {
		if (data == null) {
			throw new IOException("Read only file has been closed!");
		}
	}
}
