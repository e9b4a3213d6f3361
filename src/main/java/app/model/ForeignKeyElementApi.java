package app.model;

/**
 * Plugin-side interface of a database foreign key connector on a diagram (ElementWrapperImpl).
 */
public interface ForeignKeyElementApi {
}
