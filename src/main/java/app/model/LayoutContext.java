package app.model;

/**
 * The rows of one problem panel as they are added: the next free grid row.
 */
public class LayoutContext {
	private int row;

	int nextRow() {
		return row++;
	}
}
