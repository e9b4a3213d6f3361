package app.model;

/**
 * Plugin-side element interface.
 */
public interface ModelProxy2 extends ModelObject {
}
