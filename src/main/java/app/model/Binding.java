package app.model;

/**
 * The binding of a named element.
 */
public interface Binding {
}
