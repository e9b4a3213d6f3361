package app.model;

/**
 * A model element that a connector end can be attached to.
 */
public interface ContainerElement extends ModelNode2 {
}
