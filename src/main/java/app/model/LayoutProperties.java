package app.model;

/**
 * Plugin-side interface of a shape's layout integers (IntPropertyWrapper).
 */
public interface LayoutProperties {
}
