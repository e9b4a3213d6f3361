package app.model;

/**
 * Merger of concurrent blocks of the older sequence diagrams.
 */
public class SequenceConcurrentCopier extends DiagramCopier {
}
