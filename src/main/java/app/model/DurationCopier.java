package app.model;

/**
 * Merger of duration constraints.
 */
public class DurationCopier extends DiagramCopier {
}
