package app.model;

/**
 * Plugin-side element interface.
 */
public interface Port3 extends ModelObject {
}
