package app.model;

import java.util.EventObject;

/**
 * An event sent to a view; it raises one of the view's flags, given by its index.
 */
public class ViewEvent extends EventObject {
	private final int flag;

	public ViewEvent(Object source, int flag) {
		super(source);
		this.flag = flag;
	}

	/** The index of the flag the event raises. */
	public int getFlag() {
		return flag;
	}
}
