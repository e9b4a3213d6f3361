/*
 * Writes points, rectangles and colors as 4-byte big-endian ints in the order ParserInput reads
 * them: a point takes 8 bytes, a rectangle 16 and a color 4.
 */
package app.model;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the values of a step stream in the order ParserInput reads them.
 */
public class ParserOutput extends DataOutputStream {

    public ParserOutput(OutputStream out) {
        super(out);
    }

    public void writePoint(Point p) throws IOException {
        writeInt(p.x);
        writeInt(p.y);
    }

    public void writeRectangle(Rectangle r) throws IOException {
        writeInt(r.x);
        writeInt(r.y);
        writeInt(r.width);
        writeInt(r.height);
    }

    public void writeColor(Color c) throws IOException {
        // getRGB packs alpha into the top byte, and readColor keeps that byte.
        writeInt(c.getRGB());
    }
}
