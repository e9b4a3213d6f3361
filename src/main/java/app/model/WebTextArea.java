package app.model;

/**
 * Plugin view of a web text area ("UIWebTextArea") on a web panel.
 */
public interface WebTextArea extends ModelObject {
}
