package app.model;

/**
 * A handle on a figure in a list of children; editable tells whether the figure may be changed.
 */
public class FigureHandle {

	final Figure figure;
	final boolean editable;

	public FigureHandle(Figure figure, boolean editable) {
		this.figure = figure;
		this.editable = editable;
	}
}
