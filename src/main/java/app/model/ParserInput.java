/*
 * Reads the values a ParserOutput wrote, each as one or more 4-byte big-endian ints. A point takes
 * two ints (x, y), a rectangle takes four (x, y, width, height), and a color takes one packed ARGB
 * int.
 */
package app.model;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the values of a step stream; the counterpart of ParserOutput.
 */
public class ParserInput extends DataInputStream {

    public ParserInput(InputStream in) {
        super(in);
    }

    public Point readPoint() throws IOException {
        int x = readInt();
        // x goes into a local first so the read order matches the write order.
        return new Point(x, readInt());
    }

    public Rectangle readRectangle() throws IOException {
        int x = readInt();
        int y = readInt();
        int width = readInt();
        return new Rectangle(x, y, width, readInt());
    }

    public Color readColor() throws IOException {
        // The true flag keeps the top alpha byte, so a translucent color survives the round trip.
        return new Color(readInt(), true);
    }
}
