package app.model;

/**
 * Plugin view of a DBIndexDomain model element.
 */
public interface DbIndex extends ModelObject {
}
