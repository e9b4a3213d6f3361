package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of an XML schema document: its tag and attributes kept in a DataNode, and its child nodes by tag.
 */
public class XmlNode {

	private final DataNode node;
	private final List<XmlNode> children = new ArrayList<XmlNode>();

	protected XmlNode(DataNode node) {
		this.node = node;
		for (Iterator it = node.getChildren(); it.hasNext();) {
			children.add(create((DataNode) it.next()));
		}
	}

	/** The node of the tag kept in the data node, as the class that stands for that tag. */
	static XmlNode create(DataNode node) {
		String tag = node.getName();
		if (XmlChild.KIND.equals(tag)) {
			return new XmlChild(node);
		}
		if (SelectorElement.TAG_NAME.equals(tag)) {
			return new SelectorElement(node);
		}
		if (FieldElement.TAG_NAME.equals(tag)) {
			return new FieldElement(node);
		}
		if (DelegatingBehaviorNode.extensionPath.equals(tag)) {
			return new ExtensionNode(node);
		}
		if (ExtensionPoint.TAG_NAME.equals(tag)) {
			return new ExtensionPoint(node);
		}
		return new XmlNode(node);
	}

	public String getTag() {
		return node.getName();
	}

	/** The data node that holds this node's attributes. */
	public DataNode getAttributes() {
		return node;
	}

	/** The first child with that tag, or null. */
	public XmlNode findChild(String tag) {
		return getChild(tag, 0);
	}

	/** The index-th child with that tag, or null when there are fewer. */
	public XmlNode getChild(String tag, int index) {
		for (XmlNode child : children) {
			if (child.getTag().equals(tag) && index-- == 0) {
				return child;
			}
		}
		return null;
	}

	/** The first child with that tag; when there is none, a new one if create is set, else null. */
	public XmlNode getChild(String tag, boolean create) {
		XmlNode child = findChild(tag);
		return child == null && create ? createChild(tag) : child;
	}

	/** Appends a new child with that tag and returns it. */
	public XmlNode createChild(String tag) {
		XmlNode child = create(new DataNode(tag));
		addChild(child);
		return child;
	}

	public void addChild(XmlNode child) {
		children.add(child);
	}

	public void removeChild(XmlNode child) {
		children.remove(child);
	}

	public int getChildCount(String tag) {
		return getChildren(tag).size();
	}

	/** The position of the child among the children with that tag, or -1. */
	public int indexOfChild(String tag, XmlNode child) {
		return getChildren(tag).indexOf(child);
	}

	/** The children with that tag, in order. */
	public List<XmlNode> getChildren(String tag) {
		List<XmlNode> named = new ArrayList<XmlNode>();
		for (XmlNode child : children) {
			if (child.getTag().equals(tag)) {
				named.add(child);
			}
		}
		return named;
	}
}
