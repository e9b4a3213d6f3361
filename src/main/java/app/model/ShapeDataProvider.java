package app.model;

/**
 * A diagram loader that also reads the project's bitmap and SVG shape definitions.
 */
public interface ShapeDataProvider {
}
