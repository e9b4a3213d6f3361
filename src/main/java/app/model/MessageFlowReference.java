package app.model;

/**
 * Plugin-side interface of a business process message flow a task refers to.
 */
public interface MessageFlowReference extends ModelObject {
}
