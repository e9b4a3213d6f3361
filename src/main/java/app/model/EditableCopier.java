package app.model;

/**
 * Merger of editable shapes, pins and activity parameter nodes.
 */
public class EditableCopier extends DiagramCopier {
}
