package app.model;

/**
 * Plugin-side element interface.
 */
public interface ParameterValue extends ModelObject {
}
