package app.model;

/**
 * Plugin-side element interface.
 */
public interface ParameterBinding extends ModelObject {
}
