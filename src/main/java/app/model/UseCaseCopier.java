package app.model;

/**
 * Merger of use cases.
 */
public class UseCaseCopier extends DiagramCopier {
}
