package app.model;

/**
 * Plugin-side element interface.
 */
public interface Slider extends ModelObject {
}
