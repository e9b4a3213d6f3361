package app.model;

/**
 * The painting context a diagram view is drawn in and released from.
 */
public class PaintContext {
}
