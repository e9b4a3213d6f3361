package app.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base of a group of project values that tells listeners of its changes and is saved under a data
 * node; the base itself holds no values to write or read.
 */
public abstract class PropertyGroupBase {

	private final PropertyChangeSupport support = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

	protected void firePropertyChange(String name, Object oldValue, Object newValue) {
		support.firePropertyChange(name, oldValue, newValue);
	}

	public void writeProperties(DataNode parent) {
	}

	public void readProperties(DataNode parent) {
	}
}
