package app.model;

/**
 * Merger of a node shape of a diagram.
 */
public class NodeCopierBase extends DiagramCopier {
}
