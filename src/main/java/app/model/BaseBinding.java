package app.model;

/**
 * A binding that remembers an element's state when bound and can put it back: populate restores
 * its content, restoreName its name; a binding restores only what it remembers.
 */
public abstract class BaseBinding {
	public void populate() {
	}

	public void restoreName() {
	}

	/** Forgets the bound element. */
	public abstract void clear();
}
