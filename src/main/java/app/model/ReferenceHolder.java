package app.model;

/**
 * Plugin-side interface of an element that refers to one other element (ReferenceWrapper).
 */
public interface ReferenceHolder extends ModelObject {
}
