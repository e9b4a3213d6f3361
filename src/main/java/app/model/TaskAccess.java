package app.model;

/**
 * Plugin-side interface of a business process task shape (NamedElementProxy2).
 */
public interface TaskAccess extends ModelObject {
}
