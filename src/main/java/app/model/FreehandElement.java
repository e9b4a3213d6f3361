/*
 * A concrete freehand shape that adds nothing to FreehandShape.
 */
package app.model;

public class FreehandElement extends FreehandShape {
}
