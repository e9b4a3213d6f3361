package app.model;

/**
 * Merger of shape styles.
 */
public class ShapeStyleCopier extends DiagramCopier {
}
