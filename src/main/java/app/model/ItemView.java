package app.model;

/**
 * Plugin-side interface of a wrapper over one indexed item shape.
 */
public interface ItemView {
}
