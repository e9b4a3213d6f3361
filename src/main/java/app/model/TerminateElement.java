package app.model;

/**
 * Plugin-side interface of a terminate pseudo state ("Terminate" children of a region).
 */
public interface TerminateElement extends ModelObject {
}
