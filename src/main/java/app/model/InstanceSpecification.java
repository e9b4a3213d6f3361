package app.model;

/**
 * Plugin view of an InstanceSpecification model element.
 */
public interface InstanceSpecification extends ModelObject {
}
