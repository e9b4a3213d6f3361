package app.model;

import java.util.List;

/**
 * The editor of an element figure (ElementFigure): names the selected elements and removes the
 * figure's children.
 */
public class FigureEditor {
	private final ModelNode2 figure;

	public FigureEditor(ModelNode2 figure) {
		this.figure = figure;
	}

	/** Gives each selected element the name. */
	public void setName(String name, List<ModelNode2> selection) {
		for (ModelNode2 element : selection)
			element.setName(name);
	}

	/** Takes the node out of the figure's children. */
	public void remove(ModelNode2 node) {
		figure.removeChild(node);
	}
}
