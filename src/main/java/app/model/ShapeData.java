package app.model;

/**
 * The data element kept for a shape (ShapeDataSupport), copied with the shape.
 */
public interface ShapeData extends ModelNode2 {
}
