package app.model;

/**
 * Plugin-side element interface.
 */
public interface Bullet extends ModelObject {
}
