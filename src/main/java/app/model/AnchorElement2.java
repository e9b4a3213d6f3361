package app.model;

/**
 * Plugin-side element interface.
 */
public interface AnchorElement2 extends ModelObject {
}
