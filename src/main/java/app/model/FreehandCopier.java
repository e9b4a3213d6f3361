package app.model;

/**
 * Merger of freehand shapes.
 */
public class FreehandCopier extends DiagramCopier {
}
