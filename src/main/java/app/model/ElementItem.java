package app.model;

/**
 * A named model node kept in the element item lists.
 */
public interface ElementItem extends ModelNode2 {
}
