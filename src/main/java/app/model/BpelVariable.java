package app.model;

/**
 * Plugin-side element interface.
 */
public interface BpelVariable extends ModelObject {
}
