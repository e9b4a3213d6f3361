package app.model;

/**
 * Merger of business process sub-processes.
 */
public class SubProcessCopier extends DiagramCopier {
}
