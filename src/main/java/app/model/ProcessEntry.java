package app.model;

/**
 * Plugin-side element interface.
 */
public interface ProcessEntry extends ModelObject {
}
