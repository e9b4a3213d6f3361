/*
 * Carries one java.awt.Point as a parser step. read builds a fresh instance from the point in the
 * input, and write emits the stored point through the output. toString adds the point on a second
 * line after the inherited text.
 */
package app.model;

import java.awt.Point;
import java.io.IOException;

public class PointValue extends ParserStep {

    private Point point;

    /**
     * Package-private; it leaves point null until the public constructor sets it.
     */
    PointValue() {
        super(54, 1);
    }

    public PointValue(Point point) {
        this();
        this.point = point;
    }

    /**
     * Ignores level and groupState and returns a new PointValue instead of filling this one.
     */
    @Override
    public ParserStep read(int level, ParserInput input, int groupState)
            throws IOException {

        return new PointValue(input.readPoint());
    }

    @Override
    public void write(int level, ParserOutput builder)
            throws IOException {
        builder.writePoint(point);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString()).append("\n");
        sb.append("  point: ").append(point);
        return sb.toString();
    }

    public Point getPoint() {
        return point;
    }
}
