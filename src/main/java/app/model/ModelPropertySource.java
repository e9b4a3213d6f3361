package app.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Abstract observable object.
 */
public abstract class ModelPropertySource implements EditableModel
{
	/**
	 * This is created lazily on the first addChangeListener and stays null until then. That is why
	 * every fire and remove method checks for null first.
	 */
	private PropertyChangeSupport listenerSupport;

	/**
	 * Registers the specified listener.
	 *
	 * @param l the listener to add.
	 */
	public void addChangeListener(PropertyChangeListener l)
	{
		if (listenerSupport == null)
		{
			listenerSupport = new PropertyChangeSupport(this);
		}
		listenerSupport.addPropertyChangeListener(l);
	}

	/**
	 * Removes the specified listener.
	 *
	 * @param l the listener to remove.
	 */
	public void removeChangeListener(PropertyChangeListener l)
	{
		// Removing a listener before any has been added does nothing.
		if (listenerSupport != null)
		{
			listenerSupport.removePropertyChangeListener(l);
		}
	}

	/**
	 * Fires a boolean change to all listeners.
	 *
	 * @param property the name of the changed property.
	 * @param oldValue the old value.
	 * @param newValue the new value.
	 */
	protected void fireBooleanChange(String property, boolean oldValue, boolean newValue)
	{
		if (listenerSupport != null)
		{
			// PropertyChangeSupport sends no event when the old and new values are equal, so
			// setting a flag to its current value notifies nobody.
			listenerSupport.firePropertyChange(property, oldValue, newValue);
		}
	}

	/**
	 * Fires an int change to all listeners.
	 *
	 * @param property the name of the changed property.
	 * @param oldValue the old value.
	 * @param newValue the new value.
	 */
	protected void fireIntChange(String property, int oldValue, int newValue)
	{
		if (listenerSupport != null)
		{
			listenerSupport.firePropertyChange(property, oldValue, newValue);
		}
	}

	/**
	 * Fires an object change to all listeners.
	 *
	 * @param property the name of the changed property.
	 * @param oldValue the old value.
	 * @param newValue the new value.
	 */
	protected void fireObjectChange(String property, Object oldValue, Object newValue)
	{
		if (listenerSupport != null)
		{
			listenerSupport.firePropertyChange(property, oldValue, newValue);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isEditable()
	{
		// By default the model is not editable. The methods below do nothing until a subclass
		// overrides them.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDirty(boolean dirty)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	public void onLoaded()
	{
	}

	/**
	 * {@inheritDoc}
	 */
	public void onUnloaded()
	{
	}

}
