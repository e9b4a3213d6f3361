package app.model;

/**
 * Base of the interfaces of things that may be shown (NamedDisplayable).
 */
public interface DisplayableBase {
}
