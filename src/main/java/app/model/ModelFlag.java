package app.model;

/**
 * A diagram that can be switched on or off.
 */
public interface ModelFlag {
	boolean isActive();
}
