package app.model;

/**
 * Plugin-side interface of a BP data association on a diagram (TypedPartWrapper).
 */
public interface TypedPartProperties {
}
