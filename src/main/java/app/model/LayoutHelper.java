package app.model;

/**
 * Step run for a subdiagram a deleted element keeps: the diagram's topology moves from the element
 * to the nearest parent that can hold it.
 */
public class LayoutHelper {
	public static void apply(DiagramElement4 diagram, ChangeListener3 session, ModelNode2 owner) {
		if (diagram.getTopologyOwner() == owner) {
			diagram.setTopologyOwner(DiagramElement4.resolveTopologyOwner(diagram, owner));
		}
	}
}
