package app.model;

/**
 * Plugin view of a web list ("UIWebList") on a web panel.
 */
public interface WebList extends ModelObject {
}
