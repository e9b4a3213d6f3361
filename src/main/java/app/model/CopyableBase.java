package app.model;

/**
 * Copies by making a blank of the same kind and copying the fields into it; subclasses add their
 * own fields in copyInto.
 */
public abstract class CopyableBase implements Copyable {
	@Override
	public Copyable copy() {
		Copyable copy = createBlank();
		copyInto(copy);
		return copy;
	}

	protected abstract Copyable createBlank();

	protected void copyInto(Copyable copy) {
	}
}
