package app.model;

/**
 * Merger of the shapes whose class has no merger of its own.
 */
public class DiagramElementMerger extends DiagramCopier {
}
