package app.model;

/**
 * Plugin-side element interface.
 */
public interface ReasonEntry extends ModelObject {
}
