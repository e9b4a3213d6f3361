package app.model;

/**
 * Plugin view of a conditional node model element.
 */
public interface ConditionalNode extends ModelObject {
}
