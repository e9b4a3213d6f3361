package app.model;

/**
 * An element that may stand behind a wrapper (WrappedElement).
 */
public interface Wrappable {
}
