package app.model;

/**
 * Plugin view of an ActivityParameterNode model element.
 */
public interface ActivityParameterNode extends ModelObject {
}
