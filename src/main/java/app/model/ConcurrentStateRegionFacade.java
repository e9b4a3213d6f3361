package app.model;

/**
 * Plugin view of a ConcurrentStateRegion model element.
 */
public interface ConcurrentStateRegionFacade extends ModelObject {
}
