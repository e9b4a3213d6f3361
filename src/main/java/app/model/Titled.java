package app.model;

/**
 * Plugin-side interface of a connector with a title and an alias (NamedElementAdapter).
 */
public interface Titled extends ModelObject {
}
