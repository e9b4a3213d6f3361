package app.model;

/**
 * Plugin view of an input pin model element.
 */
public interface InputPin extends ModelObject {
}
