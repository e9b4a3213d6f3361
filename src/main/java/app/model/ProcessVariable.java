package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProcessVariable extends ModelObject {
}
