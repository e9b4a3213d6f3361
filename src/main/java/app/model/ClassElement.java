package app.model;

/**
 * Plugin-side element interface of a class held in a model container.
 */
public interface ClassElement extends ModelObject {
}
