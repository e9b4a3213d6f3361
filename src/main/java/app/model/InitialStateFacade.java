package app.model;

/**
 * Plugin-side element interface.
 */
public interface InitialStateFacade extends ModelObject {
}
