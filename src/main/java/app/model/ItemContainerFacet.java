package app.model;

/**
 * Facet under which an item container shape registers itself with a type registry.
 */
public interface ItemContainerFacet {
}
