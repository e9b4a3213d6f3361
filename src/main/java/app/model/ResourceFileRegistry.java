package app.model;

import java.util.Iterator;

/**
 * The entries of a project archive, in the order registered and by name.
 */
interface ResourceFileRegistry
{
	void register(ResourceFile element);

	ResourceFile getElementAt(int index);

	ResourceFile getElementByName(String elementName);

	boolean unregister(ResourceFile element);

	int size();

	Iterator iterator();

	ResourceFile[] toArray();
}
