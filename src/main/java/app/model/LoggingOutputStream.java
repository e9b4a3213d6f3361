/*
 * Byte stream that sends each write on to Logger.log. After every write, the buffer is decoded
 * with the platform charset, trimmed and emptied, and the text is logged unless it is blank.
 */
package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class LoggingOutputStream extends ByteArrayOutputStream
{
    public LoggingOutputStream()
    {
    }

    @Override
    public void write( byte[] bytes ) throws IOException
    {
        super.write( bytes );
        flushLine();
    }

    @Override
    public synchronized void write( int b )
    {
        super.write( b );
        flushLine();
    }

    @Override
    public synchronized void write( byte[] bytes, int off, int len )
    {
        super.write( bytes, off, len );
        flushLine();
    }

    private void flushLine()
    {
        // The inherited write(byte[]) goes through the three-argument write, so this method can
        // run twice for one call; the size check makes the second pass do nothing.
        if( size()>0 )
        {
            String text = new String( toByteArray() ).trim();
            reset();
            if( text.length() > 0 )
                Logger.log( text.trim() );
        }
    }
}
