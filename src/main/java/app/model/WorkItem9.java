package app.model;

/**
 * Plugin-side element interface.
 */
public interface WorkItem9 extends ModelObject {
}
