package app.model;

/**
 * Merger of graphic shapes.
 */
public class GraphicShapeCopier extends DiagramCopier {
}
