package app.model;

/**
 * Listens to a view control.
 */
public interface ViewListener {
}
