package app.model;

/**
 * Plugin-side interface of a SysML flow property.
 */
public interface FlowProperty extends ModelObject {
}
