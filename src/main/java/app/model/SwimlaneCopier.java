package app.model;

/**
 * Merger of the older swimlanes.
 */
public class SwimlaneCopier extends DiagramCopier {
}
