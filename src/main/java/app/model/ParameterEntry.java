package app.model;

/**
 * Plugin-side element interface.
 */
public interface ParameterEntry extends ModelObject {
}
