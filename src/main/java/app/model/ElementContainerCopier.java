package app.model;

/**
 * Merger of requirement containers.
 */
public class ElementContainerCopier extends DiagramCopier {
}
