/*
 * Output stream wrapper that forwards every write, flush and close to the wrapped stream and keeps
 * a running total of bytes written. Callers read the total with getCount and set it back to zero
 * with resetCount.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends OutputStream
{
    protected OutputStream out;
    /**
     * Bytes passed to write since construction or the last resetCount. As an int it wraps negative
     * after Integer.MAX_VALUE bytes.
     */
    protected int count;
    
    public CountingOutputStream(final OutputStream out) {
        this.count = 0;
        this.out = out;
    }
    
    @Override
	public void close() throws IOException {
        this.out.close();
    }
    
    @Override
	public void flush() throws IOException {
        this.out.flush();
    }
    
    @Override
	public void write(final byte[] array) throws IOException {
        // The count grows before the delegate writes, so a write that throws still adds its bytes.
        this.count += array.length;
        this.out.write(array);
    }
    
    @Override
	public void write(final int n) throws IOException {
        ++this.count;
        this.out.write(n);
    }
    
    @Override
	public void write(final byte[] array, final int n, final int n2) throws IOException {
        // Adds only the length n2, not the offset: writing 4 bytes from offset 10 adds 4.
        this.count += n2;
        this.out.write(array, n, n2);
    }
    
    public int getCount() {
        return this.count;
    }
    
    public void resetCount() {
        this.count = 0;
    }
}
