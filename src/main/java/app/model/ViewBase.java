package app.model;

/**
 * Base of the views (ViewBaseImpl).
 */
public abstract class ViewBase {
}
