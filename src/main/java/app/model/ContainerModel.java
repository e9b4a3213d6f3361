package app.model;

/**
 * The model element shown by an item container shape.
 */
public interface ContainerModel extends ModelNode2 {
}
