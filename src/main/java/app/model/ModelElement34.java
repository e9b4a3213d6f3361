package app.model;

/**
 * Plugin view of a Synchronizationbar model element.
 */
public interface ModelElement34 extends ModelObject {
}
