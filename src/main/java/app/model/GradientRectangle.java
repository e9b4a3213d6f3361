/*
 * Holds a width and height and writes them as two ints in that order; the package-private
 * constructor reads them back in the same order, so the two must stay in step.
 */
package app.model;

import java.io.IOException;

public class GradientRectangle {
    private int width;
    private int height;

    public GradientRectangle(int width, int height) {
        this.width = width;
        this.height = height;
    }

    GradientRectangle(ParserInput in) throws IOException {
        this.width = in.readInt();
        this.height = in.readInt();
    }

    public void write(ParserOutput out) throws IOException {
        out.writeInt(this.width);
        out.writeInt(this.height);
    }

    @Override
    public String toString() {
        return "  GradientRectangle: " + this.width + ", " + this.height;
    }
}
