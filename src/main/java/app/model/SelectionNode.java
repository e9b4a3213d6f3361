package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

/**
 * A diagram element in a ModelSelection, linked to the nodes its connectors lead to (targets)
 * and come from (sources).
 */
public class SelectionNode {
	
	private final DiagramElement2 element;
	final List targets = new ArrayList();
	final List sources = new ArrayList();
	
	SelectionNode(DiagramElement2 element) {
		this.element = element;
	}
	
	public DiagramElement2 getDiagramElement() {
		return element;
	}
	
	/**
	 * The nodes linked to this one either way, the node itself left out.
	 * 
	 * @param deep whether to go on through the linked nodes, or stop at the neighbours
	 */
	public Iterator iterateDescendants(boolean deep) {
		return collect(deep, true).iterator();
	}
	
	/**
	 * The nodes reached from this one going from source to target, the node itself left out.
	 * 
	 * @param deep whether to go on through the reached nodes, or stop at the direct targets
	 */
	public Iterator iterateTargetDescendants(boolean deep) {
		return collect(deep, false).iterator();
	}
	
	private List collect(boolean deep, boolean bothWays) {
		List found = new ArrayList();
		found.add(this);
		for (int n = 0; n < found.size() && (deep || n == 0); n++) {
			SelectionNode node = (SelectionNode) found.get(n);
			addNew(found, node.targets);
			if (bothWays) {
				addNew(found, node.sources);
			}
		}
		found.remove(0);
		return found;
	}
	
	private static void addNew(List found, List nodes) {
		for (int n = 0; n < nodes.size(); n++) {
			if (! found.contains(nodes.get(n))) {
				found.add(nodes.get(n));
			}
		}
	}
}
