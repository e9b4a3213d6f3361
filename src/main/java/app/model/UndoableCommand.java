package app.model;

/**
 * A command that can be run again to undo what it did; dispose drops what it holds.
 */
public abstract class UndoableCommand {
	public abstract void execute();

	public abstract void dispose();
}
