package app.model;

/**
 * Plugin-side element interface of a class's "Class" children.
 */
public interface PmStatusElement extends ModelObject {
}
