package app.model;

/**
 * Plugin-side interface of a class's EJB code detail.
 */
public interface EjbDetailElement extends ModelObject {
}
