package app.model;

/**
 * An undo/redo step that flips between two states: each toggle() undoes or redoes it.
 */
public abstract class Toggle
{
  public abstract void toggle();

  /** Drops what the step holds; it is not used afterwards. */
  public void dispose()
  {
  }
}
