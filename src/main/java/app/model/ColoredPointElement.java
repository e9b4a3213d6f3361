package app.model;

import java.awt.Color;
import java.awt.Point;
import java.io.IOException;

/**
 * Parser step holding a point and a color. Both values may be null.
 */
public class ColoredPointElement extends ParserStep
{
    private Point location;
    private Color color;

    /**
     * Also serves as the template instance whose read() makes fully populated copies.
     */
    ColoredPointElement()
    {
        super(15, 1);
    }

    /**
     * Creates a new colored point element instance.
     *
     * @param   point   The location of the point.
     * @param   color   The color of the point.
     */
    public ColoredPointElement(Point point, Color color)
    {
        this();

        this.location = point;
        this.color = color;
    }

    /**
     * Builds a new instance instead of filling this one. The read order, point then color, must
     * match write(). Index and count are ignored.
     */
    @Override
    public ParserStep read(int index, ParserInput parser, int count) throws IOException
    {
    	return new ColoredPointElement(parser.readPoint(), parser.readColor());
    }

    @Override
    public void write(int index, ParserOutput serializer) throws IOException
    {
    	// The point must come before the color so that read() decodes them back.
    	serializer.writePoint(this.location);
    	serializer.writeColor(this.color);
    }

    @Override
    public String toString()
    {
    	StringBuilder b = new StringBuilder();

    	b.append(super.toString()).append("\n");
    	b.append("  point: ").append(this.location).append("\n");
    	b.append("  color: ").append(this.color);

    	return b.toString();
    }
}
