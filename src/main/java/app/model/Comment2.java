package app.model;

/**
 * Plugin view of an owned comment model element.
 */
public interface Comment2 extends ModelObject {
}
