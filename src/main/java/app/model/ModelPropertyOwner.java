package app.model;

/**
 * An element that holds reference properties read through an ElementFactory2 proxy. No caller
 * calls a member through it; what it declared is not known.
 */
public interface ModelPropertyOwner {
}
