package app.model;

/**
 * Merger of business process events and data objects.
 */
public class BPEventCopier extends DiagramCopier {
}
