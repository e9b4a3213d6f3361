package app.model;

/**
 * Merger of business process pools.
 */
public class BPPoolCopier extends DiagramCopier {
}
