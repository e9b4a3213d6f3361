package app.model;

/**
 * Marker interface for element handlers.
 */
public interface ElementHandler2 extends ElementHandler {
}
