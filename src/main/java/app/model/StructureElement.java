package app.model;

/**
 * Plugin-side interface of the sub-process structure a work item node refers to.
 */
public interface StructureElement extends ModelObject {
}
