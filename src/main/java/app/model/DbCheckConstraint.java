package app.model;

/**
 * Plugin view of a DBCheckConstraintDomain model element.
 */
public interface DbCheckConstraint extends ModelObject {
}
