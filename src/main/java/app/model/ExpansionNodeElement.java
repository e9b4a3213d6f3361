package app.model;

/**
 * Plugin view of an ExpansionNode model element.
 */
public interface ExpansionNodeElement extends ModelObject {
}
