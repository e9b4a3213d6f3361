package app.model;

/**
 * Plugin-side element interface.
 */
public interface Association4 extends ModelObject {
}
