package app.model;

/**
 * Plugin-side element interface.
 */
public interface ParameterInfo extends ModelObject {
}
