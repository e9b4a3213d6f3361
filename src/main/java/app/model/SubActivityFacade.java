package app.model;

/**
 * Plugin-side element interface.
 */
public interface SubActivityFacade extends Association2 {
}
