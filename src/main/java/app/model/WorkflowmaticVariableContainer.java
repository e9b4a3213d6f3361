package app.model;

/**
 * Plugin-side element interface.
 */
public interface WorkflowmaticVariableContainer extends ModelObject {
}
