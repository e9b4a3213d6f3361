/*
 * Parser step that carries one Point between ParserInput and ParserOutput.
 */
package app.model;

import java.awt.Point;
import java.io.IOException;

public class PointElement extends ParserStep {

    /**
     * Leaves point null until the public constructor sets it.
     */
    PointElement () {
        super (12, 1);
    }

    public PointElement (Point p) {
        this ();
        point = p;
    }

    @Override
    public ParserStep read (int position, ParserInput input, int length)
        throws IOException
    {
        // Builds a fresh step from the point read; position and length are unused and this
        // instance is untouched.
        return new PointElement (input.readPoint ());
    }

    @Override
	public void write (int position, ParserOutput output)
        throws IOException
    {
        output.writePoint (point);
    }

    @Override
    public String toString () {
        return super.toString () + "\n" +
            "  point: " + point;
    }

    private Point point;
}
