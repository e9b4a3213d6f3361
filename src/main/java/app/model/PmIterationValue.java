package app.model;

/**
 * Plugin-side element interface.
 */
public interface PmIterationValue extends ModelObject {
}
