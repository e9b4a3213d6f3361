package app.model;

/**
 * Plugin-side interface of a state machine fork ("Fork" children of a region).
 */
public interface ForkElement extends ModelObject {
}
