package app.model;

import java.util.EventObject;

/**
 * An event on a diagram, passed on to the listeners of its elements.
 */
public class DiagramEvent extends EventObject {

	public DiagramEvent(Object source) {
		super(source);
	}
}
