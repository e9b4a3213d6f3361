/*
 * Implements ExtensionHolder over a data node wrapped as an XmlNode. Extensions are the children
 * under DelegatingBehaviorNode.extensionPath, and extension points are the children tagged
 * ExtensionPoint.TAG_NAME. Every lookup, count, index and iteration is limited to one of those
 * tags, so a position or count covers only that kind. Adds and removes hand the node straight to
 * the XmlNode child methods. The two by-name lookups share findByName.
 */
package app.model;

import java.util.Iterator;

/**
 * Keeps the extensions and extension points of a behaviour as the child nodes of its data node.
 */
public class ExtensionHolderImpl extends XmlNode implements ExtensionHolder {

	/**
	 * The attribute findByName compares against, for both extensions and extension points.
	 */
	private static final String NAME = "name";

	public ExtensionHolderImpl(DataNode node) {
		super(node);
	}

	/** The child with that tag whose name attribute is the name, or null. */
	private XmlNode findByName(String tag, String name) {
		// Scans the children in order, so when names repeat the first match wins. A null name
		// matches nothing, and a child with no name attribute never equals a non-null name.
		for (XmlNode child : getChildren(tag)) {
			if (name != null && name.equals(child.getAttributes().getAttribute(NAME))) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Reads only, unlike the overload below, which passes its create flag on to getChild.
	 */
	public Extension getFirstExtension() {
		return (Extension) findChild(DelegatingBehaviorNode.extensionPath);
	}

	public Extension getFirstExtension(boolean create) {
		return (Extension) getChild(DelegatingBehaviorNode.extensionPath, create);
	}

	/**
	 * An Extension that is not also an XmlNode makes this cast throw ClassCastException, and so
	 * does the same cast in removeExtension.
	 */
	public void addExtension(Extension value) {
		addChild((XmlNode) value);
	}

	public void removeExtension(Extension value) {
		removeChild((XmlNode) value);
	}

	/**
	 * The index counts only children under the extension path, not all children of the node.
	 */
	public int indexOfExtension(Extension value) {
		return indexOfChild(DelegatingBehaviorNode.extensionPath, (XmlNode) value);
	}

	public int sizeExtensions() {
		return getChildCount(DelegatingBehaviorNode.extensionPath);
	}

	public Extension getExtension(int index) {
		return (Extension) getChild(DelegatingBehaviorNode.extensionPath, index);
	}

	public Extension getExtensionByName(String name) {
		return (Extension) findByName(DelegatingBehaviorNode.extensionPath, name);
	}

	public Iterator iteratorExtensions() {
		return getChildren(DelegatingBehaviorNode.extensionPath).iterator();
	}

	public ExtensionPoint getFirstExtensionPoint() {
		return (ExtensionPoint) findChild(ExtensionPoint.TAG_NAME);
	}

	public ExtensionPoint getFirstExtensionPoint(boolean create) {
		return (ExtensionPoint) getChild(ExtensionPoint.TAG_NAME, create);
	}

	public void addExtensionPoint(ExtensionPoint value) {
		addChild(value);
	}

	public void removeExtensionPoint(ExtensionPoint value) {
		removeChild(value);
	}

	public int indexOfExtensionPoint(ExtensionPoint value) {
		return indexOfChild(ExtensionPoint.TAG_NAME, value);
	}

	public int sizeExtensionPoints() {
		return getChildCount(ExtensionPoint.TAG_NAME);
	}

	public ExtensionPoint getExtensionPoint(int index) {
		return (ExtensionPoint) getChild(ExtensionPoint.TAG_NAME, index);
	}

	public ExtensionPoint getExtensionPointByName(String name) {
		return (ExtensionPoint) findByName(ExtensionPoint.TAG_NAME, name);
	}

	public Iterator iteratorExtensionPoints() {
		return getChildren(ExtensionPoint.TAG_NAME).iterator();
	}
}
