package app.model;

/**
 * Merger of states.
 */
public class StateCopier extends DiagramCopier {
}
