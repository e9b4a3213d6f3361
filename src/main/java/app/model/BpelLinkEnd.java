package app.model;

/**
 * Plugin-side element interface.
 */
public interface BpelLinkEnd extends ModelObject {
}
