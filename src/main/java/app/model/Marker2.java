package app.model;

/**
 * Plugin-side element interface.
 */
public interface Marker2 extends ModelObject {
}
