package app.model;

/**
 * Plugin-side element interface.
 */
public interface BPPoolWrapper extends ModelObject {
}
