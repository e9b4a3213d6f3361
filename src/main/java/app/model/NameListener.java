package app.model;

/**
 * Listens to the name edit of an element.
 */
public interface NameListener {
}
