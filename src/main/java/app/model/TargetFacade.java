package app.model;

/**
 * Plugin-side element interface.
 */
public interface TargetFacade extends ModelObject {
}
