package app.model;

/**
 * Merger of activity object nodes, central buffer nodes and data store nodes.
 */
public class NodeCopier extends NodeCopierBase {
}
