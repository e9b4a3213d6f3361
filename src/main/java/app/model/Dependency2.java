package app.model;

/**
 * Plugin view of a supplier or client dependency model element.
 */
public interface Dependency2 extends ModelObject {
}
