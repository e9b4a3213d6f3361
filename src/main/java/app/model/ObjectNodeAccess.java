package app.model;

/**
 * Plugin-side interface of an object node on a diagram (ProxyElement).
 */
public interface ObjectNodeAccess {
}
