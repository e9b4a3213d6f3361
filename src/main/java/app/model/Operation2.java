package app.model;

/**
 * Plugin-side element interface.
 */
public interface Operation2 extends ModelObject {
}
