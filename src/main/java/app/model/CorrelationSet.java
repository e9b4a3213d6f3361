package app.model;

/**
 * Plugin-side element interface.
 */
public interface CorrelationSet extends ModelObject {
}
