package app.model;

/**
 * Plugin-side element interface.
 */
public interface NoteFacade extends ModelObject {
}
