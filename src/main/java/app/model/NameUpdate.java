package app.model;

/**
 * A new display name for the undo step on top of the stack, handed by UndoGroup to a
 * RenamableUndoElement, which reads it in its own terms.
 */
public interface NameUpdate {
}
