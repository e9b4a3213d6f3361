package app.model;

import java.beans.PropertyChangeSupport;

/**
 * A group of settings kept between sessions, such as a most-recent list or a set of options.
 * Each group writes its values under a settings node and reads them back from it, and reports
 * each change of a value by its key.
 */
public abstract class RecentHistory {
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	/**
	 * Reports a changed value; no event goes out when the old and new values are equal.
	 */
	protected void fireChange(String key, Object oldValue, Object newValue) {
		changeSupport.firePropertyChange(key, oldValue, newValue);
	}

	/**
	 * Writes the group's values as children of the node.
	 */
	public abstract void writeTo(DataNode node);

	/**
	 * Reads the group's values back from the children that writeTo wrote.
	 */
	public abstract void readFrom(DataNode node);
}
