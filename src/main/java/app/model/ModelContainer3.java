package app.model;

/**
 * Plugin view of an XSDSchema model element.
 */
public interface ModelContainer3 extends ModelObject {
}
