package app.model;

/**
 * Plugin view of a web label ("UIWebLabel") on a web panel.
 */
public interface WebLabel extends ModelObject {
}
