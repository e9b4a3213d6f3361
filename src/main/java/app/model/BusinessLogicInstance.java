package app.model;

/**
 * Plugin-side element interface.
 */
public interface BusinessLogicInstance extends ModelObject {
}
