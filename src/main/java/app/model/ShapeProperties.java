package app.model;

/**
 * Base of the display option interfaces of a shape (SpecificationDisplayOptions).
 */
public interface ShapeProperties {
}
