package app.model;

/**
 * Plugin view of a web button ("UIWebButtonInput") on a web panel.
 */
public interface WebButtonInput extends ModelObject {
}
