package app.model;

/**
 * Plugin-side interface of a parameter set on a diagram (ParameterSetElementWrapper).
 */
public interface PinWrapper {
}
