package app.model;

/**
 * Plugin-side interface of a parameter set (ParameterSetWrapper).
 */
public interface ElementWrapperInterface extends ModelObject {
}
