package app.model;

/**
 * Plugin-side interface of a class's EJB code detail (ModelClassifierWrapper).
 */
public interface InitialValue extends ModelObject {
}
