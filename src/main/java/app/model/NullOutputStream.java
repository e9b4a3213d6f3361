/*
 * OutputStream whose three write overloads return at once and discard every byte. Even a null
 * array is accepted, since nothing reads it.
 */
package app.model;

import java.io.IOException;
import java.io.OutputStream;

public class NullOutputStream extends OutputStream {
    @Override // java.io.OutputStream
    public void write(int b) throws IOException {
    }

    @Override // java.io.OutputStream
    public void write(byte[] b) throws IOException {
    }

    @Override // java.io.OutputStream
    public void write(byte[] b, int off, int len) throws IOException {
    }
}
