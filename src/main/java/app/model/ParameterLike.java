package app.model;

/**
 * The common type of the parameter elements (ParameterBase and its kinds).
 */
public interface ParameterLike {
}
