package app.model;

/**
 * Plugin-side element interface.
 */
public interface Image2 extends ModelObject {
}
