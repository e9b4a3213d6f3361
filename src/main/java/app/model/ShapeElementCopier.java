package app.model;

/**
 * Merger of generic shapes.
 */
public class ShapeElementCopier extends DiagramCopier {
}
