package app.model;

/**
 * The key definitions of a model element: the properties its key is made of.
 */
public interface KeyDefinitions {
}
