package app.model;

/**
 * Marks a listener that keeps one named attribute of an element pointing at another element.
 */
public interface AttributeReference {
}
