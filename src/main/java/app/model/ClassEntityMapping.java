package app.model;

/**
 * Plugin-side interface of a class-to-entity mapping connector ("ClassEntityMapping"), wrapped by ElementWrapper48.
 */
public interface ClassEntityMapping extends ModelObject {
}
