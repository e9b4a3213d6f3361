package app.model;

import java.util.EventObject;

/**
 * A change of a model node, given to the ModelChangeListener callbacks; the source is the node.
 */
public class ModelChangeEvent extends EventObject {

	public ModelChangeEvent(Object source) {
		super(source);
	}
}
