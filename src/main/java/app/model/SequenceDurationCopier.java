package app.model;

/**
 * Merger of duration messages of sequence diagrams.
 */
public class SequenceDurationCopier extends ElementCopier {
}
