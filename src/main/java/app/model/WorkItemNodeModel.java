package app.model;

/**
 * Plugin-side interface of a work item node (WorkItemNodeWrapper).
 */
public interface WorkItemNodeModel extends ModelObject {
}
