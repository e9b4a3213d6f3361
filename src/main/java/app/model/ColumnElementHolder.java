package app.model;

/**
 * Marks the database column element; no code in this code base uses a column through this type.
 */
public interface ColumnElementHolder {
}
