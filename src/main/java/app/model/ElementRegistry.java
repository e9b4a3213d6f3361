/*
 * Keeps registered resource files twice: in a Vector in registration order, used for index access,
 * iteration and array copies, and in a Hashtable keyed by name, used for lookup. register skips
 * null, and unregister removes the element from both structures.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

class ElementRegistry implements ResourceFileRegistry
{
	private Vector elements;
	private Hashtable elementsByName;

	public ElementRegistry()
	{
		elements = new Vector();
		elementsByName = new Hashtable();
	}

	public void register(ResourceFile element)
	{
		if (element == null)
		{
			return;
		}
		elements.add(element);
		// Hashtable rejects null keys, so names must be non-null. If a name is registered twice,
		// the list keeps both entries but the name maps only to the later one.
		elementsByName.put(element.getName(), element);
	}

	public ResourceFile getElementAt(int index)
	{
		return (ResourceFile) elements.get(index);
	}

	public ResourceFile getElementByName(String elementName)
	{
		if (elementName == null)
		{
			return null;
		}
		return (ResourceFile) elementsByName.get(elementName);
	}

	public boolean unregister(ResourceFile element)
	{
		elementsByName.remove(element.getName());
		return elements.remove(element);
	}

	public int size()
	{
		return elements.size();
	}

	public Iterator iterator()
	{
		return elements.iterator();
	}

	public ResourceFile[] toArray()
	{
		return (ResourceFile[]) elements.toArray(new ResourceFile[size()]);
	}
}
