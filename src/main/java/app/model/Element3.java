package app.model;

/**
 * Plugin-side element interface.
 */
public interface Element3 extends ModelObject {
}
