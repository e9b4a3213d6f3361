package app.model;

/**
 * An element that is never shared with a counterpart in another project: moving it is always
 * recorded as a move of the element itself.
 */
public interface NonSharedElement extends ModelNode2 {
}
