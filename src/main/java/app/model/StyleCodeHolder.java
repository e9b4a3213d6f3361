package app.model;

/**
 * Plugin-side interface of a diagram with a style code (ElementWrapper2).
 */
public interface StyleCodeHolder {
}
