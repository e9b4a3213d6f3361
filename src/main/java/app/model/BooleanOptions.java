package app.model;

/**
 * A set of boolean checks: active (overall and by index), enabled, selected.
 */
public abstract class BooleanOptions {
	public abstract boolean isActive();

	public abstract boolean isActiveAt(int index);

	public abstract boolean isEnabled();

	public abstract boolean isSelected();
}
