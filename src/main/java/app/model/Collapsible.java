package app.model;

/**
 * An element whose collapsing is decided by the element itself.
 */
public interface Collapsible {
}
