package app.model;

/**
 * Plugin-side element interface.
 */
public interface Attribute3 extends ModelObject {
}
