package app.model;

/**
 * Progress of a long model operation as a repository reports it: a count of steps with the
 * current value, and whether reporting is active and enabled.
 */
public interface Filter {
	void reset();

	void setValue(Object value);

	Object getValue();

	boolean isActive();

	void setCount(long count);

	long getCount();

	void setEnabled(boolean enabled);

	boolean isEnabled();
}
