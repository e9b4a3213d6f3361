package app.model;

/**
 * Plugin view of a web input ("UIWebInput") on a web panel.
 */
public interface WebInput extends ModelObject {
}
