package app.model;

import java.util.Iterator;

/**
 * Iterates over the nodes of a model list, handing out their wrappers.
 */
public class ElementIterator extends WrappingIterator {
	public ElementIterator(Iterator nodes) {
		super(nodes);
	}
}
