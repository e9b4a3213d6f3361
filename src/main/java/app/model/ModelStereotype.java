package app.model;

/**
 * Plugin-side element interface of a class's "SysMLConstraintProperty" children.
 */
public interface ModelStereotype extends ModelObject {
}
