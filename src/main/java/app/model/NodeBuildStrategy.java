package app.model;

import java.util.Collection;

/**
 * Writes a diagram into its data node on export: a subclass writes the settings of its diagram
 * kind in buildNode after calling super, which writes what every diagram has (id and title).
 */
public abstract class NodeBuildStrategy {

	/**
	 * Writes the id and the title of the diagram and returns the node.
	 */
	protected DataNode buildNode(DataNode node, DiagramElement4 diagram, DiagramElement2[] elements,
			Collection models) {
		node.setAttribute(DiagramKeys2.idKey, diagram.getUniqueId());
		node.setAttribute("title", diagram.getTitle());
		return node;
	}
}
