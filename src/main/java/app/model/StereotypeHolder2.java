package app.model;

/**
 * Plugin-side element interface.
 */
public interface StereotypeHolder2 extends ModelObject {
}
