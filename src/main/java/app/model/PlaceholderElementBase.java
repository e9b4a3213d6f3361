package app.model;

/**
 * Base of the placeholder elements (PlaceholderElement3).
 */
public abstract class PlaceholderElementBase {
}
