package app.model;

/**
 * Keeps the presenter or synchronizer of each diagram, shape and connector.
 */
public interface PresenterCache {

    /** The presenter or synchronizer kept for the given diagram, shape or connector. */
    Object get(Object element);
}
