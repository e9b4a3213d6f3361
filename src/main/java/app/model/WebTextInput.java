package app.model;

/**
 * Plugin view of a web text input ("UIWebTextInput") on a web panel.
 */
public interface WebTextInput extends ModelObject {
}
