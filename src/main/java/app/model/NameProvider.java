package app.model;

/**
 * Gives the base name that new elements of a kind are named after (ModelElementNameProvider).
 */
public abstract class NameProvider {
	public abstract String getBaseName();
}
