/*
 * Concrete AbstractRectangleReader that adds nothing, so all reading comes from the parent class.
 */
package app.model;

public class DefaultRectangleReader extends AbstractRectangleReader {
}
