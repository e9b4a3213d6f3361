package app.model;

/**
 * Merger of callouts.
 */
public class CalloutCopier extends DiagramCopier {
}
