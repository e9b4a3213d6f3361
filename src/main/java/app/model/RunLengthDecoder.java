/*
 * Command-line tool that reads the named file through RunLengthInputStream and writes each byte it
 * returns to standard output until read returns -1.
 */
package app.model;

import java.io.FileInputStream;
import java.io.IOException;

public class RunLengthDecoder
{

    public RunLengthDecoder()
    {
    }

    public static void main(String args[])
        throws IOException
    {
        // Any argument count other than one prints the usage line and exits with status 1.
        if(args.length != 1)
        {
            System.out.println("Usage: RunLengthInputStreamTest filename");
            System.exit(1);
        }
        RunLengthInputStream in = new RunLengthInputStream(new FileInputStream(args[0]));
        for(int i = in.read(); i != -1; i = in.read())
        {
            System.out.write(i);
        }

        in.close();
        System.out.flush();
    }
}
