package app.model;

/**
 * Plugin-side interface of a property (correlation) of a work item node.
 */
public interface NodeProperty extends ModelObject {
}
