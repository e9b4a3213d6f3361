package app.model;

/**
 * A cell of a laid-out table: the number of grid columns it spans.
 */
public class FigureContext {

	private final int colspan;

	public FigureContext(int colspan) {
		this.colspan = colspan;
	}

	public int getColspan() {
		return colspan;
	}
}
