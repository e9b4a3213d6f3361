package app.model;

/**
 * A position on a diagram, as an ElementResolver takes and answers it.
 */
public class Coordinates {
}
