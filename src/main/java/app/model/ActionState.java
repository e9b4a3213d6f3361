package app.model;

/**
 * Plugin view of an ActionState model element.
 */
public interface ActionState extends ModelObject {
}
