package app.model;

/**
 * Plugin-side element interface.
 */
public interface BpelParameter extends ModelObject {
}
