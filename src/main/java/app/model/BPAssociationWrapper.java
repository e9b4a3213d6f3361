package app.model;

/**
 * Plugin-side interface of a business process association ("BPAssociation"), a child of a conversation container (ElementWrapper38).
 */
public interface BPAssociationWrapper extends ModelObject {
}
