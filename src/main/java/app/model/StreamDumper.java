/*
 * Writes a tagged stream to standard output as an opening bracket, the tag, a colon, every byte up
 * to the end of the stream and a closing bracket, then closes the stream and flushes the output.
 */
package app.model;

import java.io.IOException;

final class StreamDumper implements StreamConsumer
{
    public void dump(final TaggedInputStream theInputStream) throws IOException
    {        
        System.out.write('[');
        
        System.out.write(theInputStream.getTag());
        System.out.write(':');
        
        for(int i = theInputStream.read(); i != -1; i = theInputStream.read())
            System.out.write(i);
        
        theInputStream.close();
        
        System.out.write(']');    
        
        System.out.flush();
    }
}
