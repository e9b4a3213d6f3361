package app.model;

/**
 * Marks the connectors that DiagramElementSynchronizer follows from a child shape to its parent;
 * which connector kinds are navigable is not known.
 */
public interface NavigableConnector {
}
