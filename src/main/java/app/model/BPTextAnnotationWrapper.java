package app.model;

/**
 * Plugin-side element interface.
 */
public interface BPTextAnnotationWrapper extends ModelObject {
}
