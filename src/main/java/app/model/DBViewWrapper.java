package app.model;

/**
 * Plugin-side interface of a database view shape (DBViewElementWrapper).
 */
public interface DBViewWrapper {
}
