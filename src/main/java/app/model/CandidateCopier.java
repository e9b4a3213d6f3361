package app.model;

/**
 * Merger of textual analysis candidates.
 */
public class CandidateCopier extends DiagramCopier {
}
