package app.model;

/**
 * Plugin view of a web submit button ("UIWebSubmitInput") on a web panel.
 */
public interface WebSubmitInput extends ModelObject {
}
