package app.model;

/**
 * Plugin view of a Synchronizationbar model element.
 */
public interface SynchronizationBarFacade extends ModelObject {
}
