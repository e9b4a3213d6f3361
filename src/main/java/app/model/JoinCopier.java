package app.model;

/**
 * Merger of joins and forks.
 */
public class JoinCopier extends DiagramCopier {
}
