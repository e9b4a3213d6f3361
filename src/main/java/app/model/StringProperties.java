package app.model;

/**
 * Plugin-side interface of a shape with three text fields (StringPropertyAdapter).
 */
public interface StringProperties extends ModelObject {
}
