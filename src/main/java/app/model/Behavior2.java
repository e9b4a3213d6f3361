package app.model;

/**
 * Plugin-side element interface.
 */
public interface Behavior2 extends ModelObject {
}
