package app.model;

/**
 * Plugin-side element interface.
 */
public interface SequenceFlow extends ModelObject {
}
