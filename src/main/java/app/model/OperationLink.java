package app.model;

/**
 * Plugin-side element interface.
 */
public interface OperationLink extends ModelObject {
}
