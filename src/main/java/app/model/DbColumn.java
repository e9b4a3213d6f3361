package app.model;

/**
 * Plugin view of a DBColumnDomain model element.
 */
public interface DbColumn extends ModelObject {
}
