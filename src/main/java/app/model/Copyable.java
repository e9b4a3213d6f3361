package app.model;

/**
 * A value that makes a copy of itself.
 */
public interface Copyable {
	Copyable copy();
}
