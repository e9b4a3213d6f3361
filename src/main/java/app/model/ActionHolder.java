package app.model;

/**
 * Plugin-side interface of an analysis composition line on a diagram (ActionWrapper).
 */
public interface ActionHolder extends MarkerBase {
}
