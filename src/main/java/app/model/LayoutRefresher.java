package app.model;

/**
 * Redoes the layout of a view.
 */
public interface LayoutRefresher {

	void refresh();
}
