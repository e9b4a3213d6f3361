package app.model;

/**
 * Plugin-side element interface.
 */
public interface BpAssignment extends ModelObject {
}
