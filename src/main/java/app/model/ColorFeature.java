/*
 * Holds one color as a tag value that reads and writes itself through the buffer's color methods,
 * passing false as the flag in both directions.
 */
package app.model;

import java.awt.Color;
import java.io.IOException;

public class ColorFeature extends AbstractControl
{
    private Color color;

    public ColorFeature(Color color)
    {
        this();
        this.color=color;
    }

    public ColorFeature()
    {
        super(9, 1);
    }

    @Override
    public TagValue read(int encoding,InputBuffer input,int index)
        throws IOException
    {
        // Reading builds and returns a fresh instance filled from the input, so this object's own
        // color stays unchanged.
        ColorFeature value=new ColorFeature();
        value.color=input.readColor(false);
        return value;
    }

    @Override
    public void write(int encoding,OutputBuffer output)
        throws IOException
    {
        output.writeColor(color,false);
    }

    @Override
    public String toString()
    {
        return super.toString()+"\n"+
            "  bkg.color="+color;
    }
}
