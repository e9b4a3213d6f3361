package app.model;

import java.util.Vector;

/**
 * The transit of a decision-table element while it is deleted: besides what every element keeps
 * to come back, it holds the elements attached to it from their deletion until they are
 * restored.
 */
public class DecisionTableState extends ElementPathRef {
	private final Vector elements = new Vector();

	/**
	 * Called as the element is deleted, before its transit is filled.
	 */
	public void attach(ModelNode2 element) {
		if (!elements.contains(element))
			elements.add(element);
	}

	/**
	 * Called once the element is restored from this transit.
	 */
	public void detach(ModelNode2 element) {
		elements.remove(element);
	}
}
