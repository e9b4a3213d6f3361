package app.model;

/**
 * Plugin-side element interface.
 */
public interface Decision2 extends ModelObject {
}
