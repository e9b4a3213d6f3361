package app.model;

/**
 * An item drawn on a diagram.
 */
public interface DiagramItem extends ActionTarget {
}
