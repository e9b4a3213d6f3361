package app.model;

/**
 * Merger of collaboration objects.
 */
public class CollaborationObjectCopier extends DiagramCopier {
}
