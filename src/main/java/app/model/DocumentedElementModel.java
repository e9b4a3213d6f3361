package app.model;

/**
 * Plugin-side interface of a BPEL assignment (ElementWrapper49): its documentation, formatted as
 * HTML or as stored.
 */
public interface DocumentedElementModel extends ModelObject {

    String formatReferences(boolean forId);
}
