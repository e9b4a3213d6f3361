package app.model;

/**
 * Redoes the layout of a view.
 */
public interface LayoutHelper {

	void refresh();
}
