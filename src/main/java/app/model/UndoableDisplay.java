package app.model;

/**
 * An undoable edit that names itself for the undo and redo menu entries.
 */
public interface UndoableDisplay
{
  boolean isEnabled();

  boolean isUndoable();
}
