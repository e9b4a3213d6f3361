package app.model;

/**
 * Brings a view up to date after what it shows has changed.
 */
public interface Refresher {

	void refresh();
}
