package app.model;

/**
 * Plugin-side interface of a named diagram (NamedItemWrapper).
 */
public interface NamedItemType {
}
