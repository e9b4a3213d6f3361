package app.model;

/**
 * Plugin view of a sequence node model element.
 */
public interface SequenceNode extends ModelObject {
}
