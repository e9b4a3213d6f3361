package app.model;

/**
 * Plugin-side interface of an item of a SysML block's flow-target list.
 */
public interface FlowTarget extends ModelObject {
}
