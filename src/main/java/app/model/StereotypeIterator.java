package app.model;

import java.util.Iterator;

/**
 * Iterates over the nodes of a stereotype list, handing out their wrappers.
 */
public class StereotypeIterator extends WrappingIterator {
	public StereotypeIterator(Iterator stereotypes) {
		super(stereotypes);
	}
}
