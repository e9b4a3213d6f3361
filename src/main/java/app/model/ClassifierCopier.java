package app.model;

/**
 * Merger of classifier shapes.
 */
public class ClassifierCopier extends DiagramCopier {
}
