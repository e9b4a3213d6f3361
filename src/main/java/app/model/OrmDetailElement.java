package app.model;

/**
 * Plugin-side interface of a class's ORM detail.
 */
public interface OrmDetailElement extends ModelObject {
}
