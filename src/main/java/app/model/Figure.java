package app.model;

/**
 * A figure that paints itself into a figure element (the content of a PDF page or appearance).
 */
public interface Figure {

	/**
	 * Paints the figure in the box x, y, w, h, moved right and down by shift.
	 */
	void paint(FigureElement element, float x, float y, float w, float h, float shift);
}
