package app.model;

/**
 * Merger of states with regions.
 */
public class State2Copier extends DiagramCopier {
}
