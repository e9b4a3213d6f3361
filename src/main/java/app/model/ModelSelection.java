package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A model of a diagram for ModelTreeHelper: one SelectionNode a diagram element, linked along
 * the diagram's connectors. A connector's node sits between the nodes of its ends; when flattened,
 * connectors get no nodes and link their ends directly.
 */
public class ModelSelection {
	
	private final Map nodes = new HashMap();
	
	public ModelSelection(ModelTreeHelper helper, DiagramElement4 diagram) {
		this(helper, diagram, false);
	}
	
	public ModelSelection(ModelTreeHelper helper, DiagramElement4 diagram, boolean flatten) {
		DiagramElement2[] elements = diagram.getElements();
		for (int n = 0; n < elements.length; n++) {
			if (! (flatten && elements[n] instanceof Connector)) {
				nodes.put(elements[n], new SelectionNode(elements[n]));
			}
		}
		Connector[] connectors = diagram.getConnectors();
		for (int n = 0; n < connectors.length; n++) {
			Connector connector = connectors[n];
			SelectionNode from = getNode(connector.getFromShape() != null
					? connector.getFromShape() : connector.getFromConnector());
			SelectionNode to = getNode(connector.getToShape() != null
					? connector.getToShape() : connector.getToConnector());
			if (flatten) {
				link(from, to);
			}
			else {
				link(from, getNode(connector));
				link(getNode(connector), to);
			}
		}
	}
	
	/**
	 * The node of the given element, or null when the element has none in this model.
	 */
	public SelectionNode getNode(DiagramElement2 element) {
		return (SelectionNode) nodes.get(element);
	}
	
	private static void link(SelectionNode source, SelectionNode target) {
		if (source != null && target != null) {
			source.targets.add(target);
			target.sources.add(source);
		}
	}
}
