/*
 * Declares how a behaviour's extensions and extension points are reached: each kind is an ordered
 * list read by first item, index, name or iterator, and changed by add and remove.
 * ExtensionHolderImpl keeps both kinds as tagged child nodes of one data node.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds the extensions and extension points of a behaviour: in order, by index and by name.
 */
public interface ExtensionHolder {

	Extension getFirstExtension();

	Extension getFirstExtension(boolean create);

	void addExtension(Extension value);

	void removeExtension(Extension value);

	int indexOfExtension(Extension value);

	int sizeExtensions();

	Extension getExtension(int index);

	/**
	 * In ExtensionHolderImpl a null name, or a name no extension carries, gives null.
	 */
	Extension getExtensionByName(String name);

	Iterator iteratorExtensions();

	ExtensionPoint getFirstExtensionPoint();

	ExtensionPoint getFirstExtensionPoint(boolean create);

	void addExtensionPoint(ExtensionPoint value);

	void removeExtensionPoint(ExtensionPoint value);

	int indexOfExtensionPoint(ExtensionPoint value);

	int sizeExtensionPoints();

	ExtensionPoint getExtensionPoint(int index);

	ExtensionPoint getExtensionPointByName(String name);

	Iterator iteratorExtensionPoints();
}
