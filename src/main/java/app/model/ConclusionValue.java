package app.model;

/**
 * Plugin-side element interface.
 */
public interface ConclusionValue extends ModelObject {
}
