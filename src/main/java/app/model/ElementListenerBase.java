package app.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of the listeners over a diagram container's shapes: tells its own listeners that shapes were
 * "added" or "removed", with the container as the new value.
 */
public abstract class ElementListenerBase {

	protected final DiagramContainer container;
	private final PropertyChangeSupport support = new PropertyChangeSupport(this);

	protected ElementListenerBase(DiagramContainer container) {
		this.container = container;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

	protected void fireAdded() {
		support.firePropertyChange("added", null, container);
	}

	protected void fireRemoved() {
		support.firePropertyChange("removed", null, container);
	}
}
