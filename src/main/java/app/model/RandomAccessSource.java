package app.model;

import java.io.IOException;

/**
 * Declares a byte source read from any position: seek sets the position, the read, readFully and
 * skipBytes methods consume bytes, length gives the total size, and each method declares
 * IOException.
 */
public interface RandomAccessSource
{
    long length() throws IOException;
    
    long getFilePointer() throws IOException;
    
    void seek(long pos) throws IOException;
    
    int read() throws IOException;
    
    int read(byte[] buffer) throws IOException;
    
    int read(byte[] buffer, int offset, int length) throws IOException;
    
    void readFully(byte[] buffer) throws IOException;
    
    void readFully(byte[] buffer, int offset, int length) throws IOException;
    
    int skipBytes(int count) throws IOException;
    
    void close() throws IOException;
}
