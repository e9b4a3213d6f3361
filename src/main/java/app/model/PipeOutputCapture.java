/*
 * Collects text written into a piped stream. connectPipe links the internal PipedInputStream to a
 * writer's PipedOutputStream. run, normally on its own thread, reads line by line into a
 * StringBuffer and sets done when reading stops, whether it ends normally or by exception.
 * getOutput returns null until run has created the buffer, and the buffer may still be growing
 * while done is false.
 */
package app.model;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

class PipeOutputCapture
implements Runnable
{
    PipedOutputStream pipeOut;
    PipedInputStream pipeIn;
    StringBuffer output;
    boolean done;
    private final ButtonPanel owner;

    PipeOutputCapture(ButtonPanel associateTypePanel)
    {
        owner = associateTypePanel;
        pipeIn = new PipedInputStream();
        done = false;
    }

    public void connectPipe(PipedOutputStream pipedoutputstream)
    {
        pipeOut = pipedoutputstream;
        try
        {
            // If connecting fails, the exception is only printed and run later reads from an
            // unconnected pipe.
            pipeIn.connect(pipeOut);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public StringBuffer getOutput()
    {
        return output;
    }

    public void run()
    {
        try
        {
            InputStreamReader inputstreamreader = new InputStreamReader(pipeIn);
            BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
            Object obj = null;
            // The buffer is replaced at the start of each run, so an earlier reference from
            // getOutput no longer sees new text.
            output = new StringBuffer();
            String s;
            // readLine removes line terminators. Each line is stored with "\n", so "a\r\nb" ends
            // up as "a\nb\n". The loop ends when readLine returns null at end of stream.
            while((s = bufferedreader.readLine()) != null)
            {
                output.append(s + "\n");
            }
            bufferedreader.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        // Reached after both a normal end and a caught exception, so done alone does not show that
        // the read succeeded.
        done = true;
    }
}
