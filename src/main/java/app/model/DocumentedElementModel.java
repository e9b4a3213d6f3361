package app.model;

/**
 * Plugin-side interface of a BPEL assignment (ElementWrapper49).
 */
public interface DocumentedElementModel extends ModelObject {
}
