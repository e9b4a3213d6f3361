package app.model;

/**
 * The plugin side of a shape model element (ShapeWrapper3).
 */
public interface ShapeObject {
}
