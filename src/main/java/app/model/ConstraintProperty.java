package app.model;

/**
 * Plugin-side interface of a SysML constraint property.
 */
public interface ConstraintProperty extends ModelObject {
}
