package app.model;

/**
 * Plugin view of an ActivityParameterNode model element.
 */
public interface ActivityParameterNodeItem extends ModelObject {
}
