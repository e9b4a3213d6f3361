package app.model;

/**
 * Plugin-side element interface.
 */
public interface ConcurrentStateFacade extends ModelObject {
}
