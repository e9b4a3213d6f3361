package app.model;

import java.awt.Point;

/**
 * A point where a link's line bends on a layout canvas.
 */
public class Bendpoint extends Point {
}
