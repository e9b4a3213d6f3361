package app.model;

import java.util.Iterator;

/**
 * Iterates over the nodes of a model list, handing out their wrappers.
 */
public class ElementIterator extends WrappingIterator {
	public ElementIterator(Iterator nodes) {
		super(nodes);
	}

	/** Set by the two-argument constructor: the model wrappers handed out are then transient. */
	private boolean transientFlag;
	private Iterator nodes;

	public ElementIterator(Iterator nodes, boolean transientFlag) {
		super(nodes);
		this.nodes = nodes;
		this.transientFlag = transientFlag;
	}

	public Object next() {
		if (!transientFlag)
			return super.next();
		Object value = nodes.next();
		if (value instanceof ModelNode2)
			return ModelElement48.create((ModelNode2) value, true);
		return ProjectFacade.wrapElement(value);
	}
}
