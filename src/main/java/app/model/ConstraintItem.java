package app.model;

/**
 * Plugin-side element interface.
 */
public interface ConstraintItem extends ModelObject {
}
