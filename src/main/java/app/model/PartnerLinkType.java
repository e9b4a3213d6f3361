package app.model;

/**
 * Plugin view of a BPWSPartnerLinkType model element.
 */
public interface PartnerLinkType extends ModelObject {
}
