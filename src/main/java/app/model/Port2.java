package app.model;

/**
 * Plugin-side port element; UmlModelElement's port accessor is its only user, so nothing more is known of it.
 */
public interface Port2 extends ModelObject {
}
