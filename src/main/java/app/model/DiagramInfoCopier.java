package app.model;

/**
 * Merger of diagram info tables.
 */
public class DiagramInfoCopier extends DiagramCopier {
}
