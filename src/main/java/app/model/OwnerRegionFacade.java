package app.model;

/**
 * Plugin view of an entry point model element.
 */
public interface OwnerRegionFacade extends ModelObject {
}
