package app.model;

/**
 * Plugin-side element interface.
 */
public interface CorrelationKey extends ModelObject {
}
