package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProcessEvent extends ModelObject {
}
