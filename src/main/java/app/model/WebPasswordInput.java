package app.model;

/**
 * Plugin view of a web password input ("UIWebPasswordInput") on a web panel.
 */
public interface WebPasswordInput extends ModelObject {
}
