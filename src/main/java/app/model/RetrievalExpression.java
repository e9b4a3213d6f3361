package app.model;

/**
 * Plugin-side element interface.
 */
public interface RetrievalExpression extends ModelObject {
}
