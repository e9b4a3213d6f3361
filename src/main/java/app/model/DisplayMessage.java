package app.model;

/**
 * A message kind an undoable edit's display text is asked for.
 */
public interface DisplayMessage
{
}
