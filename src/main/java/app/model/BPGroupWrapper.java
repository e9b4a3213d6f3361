package app.model;

/**
 * Plugin-side interface of a business process group ("BPGroup"), a child of a conversation container (ElementWrapper38).
 */
public interface BPGroupWrapper extends ModelObject {
}
