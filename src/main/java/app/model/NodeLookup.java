package app.model;

/**
 * Finds the model nodes behind a diagram element: the children of the model element it shows.
 */
public class NodeLookup {

	/** The child nodes of the element's model element, or null when it shows none. */
	public static ModelNode2[] findNodes(DiagramElement2 element) {
		ModelNode2 model = element.getElementModel();
		return model == null ? null : model.getChildArray();
	}
}
