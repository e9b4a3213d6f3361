package app.model;

/**
 * Base of the interfaces that hold the icon paths of a diagram type.
 */
public interface IconSet {
}
