package app.model;

/**
 * A holder that owns the user session ContextRegistry makes for it.
 */
public interface SessionOwner {
}
