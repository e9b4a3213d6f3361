package app.model;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads run-length-encoded bytes. Each run starts with a length byte: 0 to 127 copies the next
 * length + 1 bytes as they are, 129 to 255 repeats the next byte 257 - length times, and 128 ends
 * the data.
 */
public class RunLengthInputStream extends InputStream
{
    private final InputStream in;
    /** Bytes left in the current run; 0 before the next length byte. */
    private int count;
    /** The byte repeated by the current run, or -1 when the run copies bytes. */
    private int repeated = -1;

    public RunLengthInputStream(InputStream in)
    {
        this.in = in;
    }

    public int read()
        throws IOException
    {
        if(count == 0)
        {
            int length = in.read();
            if(length == -1 || length == 128)
            {
                return -1;
            }
            if(length < 128)
            {
                count = length + 1;
                repeated = -1;
            } else
            {
                count = 257 - length;
                repeated = in.read();
                if(repeated == -1)
                {
                    return -1;
                }
            }
        }
        count--;
        return repeated != -1 ? repeated : in.read();
    }

    public void close()
        throws IOException
    {
        in.close();
    }
}
