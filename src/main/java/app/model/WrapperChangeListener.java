package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Registered on the wrapped model while a plugin wrapper has property listeners; passes each
 * change of the model on to them with the wrapper as the source.
 */
class WrapperChangeListener implements ChangeListener2
{
	private final ModelElement48 owner;

	WrapperChangeListener(ModelElement48 owner)
	{
		this.owner = owner;
	}

	public void onElementAdded(ModelNode2 node)
	{
		fire(ModelNode2.undeletedKey, null, node);
	}

	public void onElementDeleted(ModelNode2 node)
	{
		fire(ModelNode2.deletedKey, node, null);
	}

	public void onElementRenamed(ModelNode2 node)
	{
		fire(ModelNode2.nameKey, null, node);
	}

	public void onElementSet(ModelNode2 node)
	{
		fire(ModelNode2.parentChangedKey, null, node);
	}

	public void onElementReplaced(ModelNode2 oldNode, ModelNode2 newNode)
	{
		fire(ModelNode2.modelTypeKey, oldNode, newNode);
	}

	private void fire(String name, Object oldValue, Object newValue)
	{
		PropertyChangeListener[] listeners = owner.getListeners();
		int size = listeners == null ? 0 : listeners.length;
		PropertyChangeEvent event = new PropertyChangeEvent(owner, name, oldValue, newValue);
		for (int i = 0; i < size; i++)
		{
			listeners[i].propertyChange(event);
		}
	}
}
