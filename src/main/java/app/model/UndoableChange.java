package app.model;

/**
 * A change that can be taken back. apply swaps the state the change keeps with the current one,
 * so the same call undoes and redoes it; dispose drops what it keeps.
 */
public abstract class UndoableChange {

	public abstract void apply();

	public abstract void dispose();
}
