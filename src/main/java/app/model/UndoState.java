package app.model;

/**
 * A step recorded in a UserSession that holds a captured state: restore puts it back, release
 * drops the references it holds.
 */
public abstract class UndoState {
	public abstract void restore();

	public abstract void release();
}
