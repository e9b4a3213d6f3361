package app.model;

import java.util.Iterator;

/**
 * The model element a ModelContainer wraps: it holds classes, tables, packages, notes and diagram
 * overviews as children by kind, over the generic model element fields, under the names the
 * wrapper calls.
 */
public class ContainerModelNode extends ModelElement {

	public ContainerModelNode(ElementType type) {
		super(type);
	}

	public void addNode(ModelNode2 child) { addChild(child); }

	public void removeNode(ModelNode2 child) { removeChild(child); }

	public void setNodes(ElementList3 list) { setChildren(list); }

	public ModelNode2 getNodeAt(String kind, int index) { return getChild(kind, index); }

	public int getNodeCount(String kind) { return countChildren(kind); }

	public Iterator nodeIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodes(String kind) { return getChildArrayOfType(kind); }

	/** The last child of the kind, or null when there is none. */
	public ModelNode2 getLastNode(String kind) {
		ModelNode2[] nodes = getChildArrayOfType(kind);
		return nodes == null || nodes.length == 0 ? null : nodes[nodes.length - 1];
	}

	public ModelNode2 getNodeByName(String kind, String name) { return findChild(kind, name); }

	public String getResolvedDocumentation() { return getDocumentation(); }

	public String resolveDocumentation(boolean resolveDocLinks) { return getDocumentation(resolveDocLinks); }

	public void setUserId(String value) { setUserID(value); }

	public String getUserId() { return getUserID(); }

	public void setUserIdLastNumericValue(int value) { setUserIDLastNumericValue(value); }

	public int getUserIdLastNumericValue() { return getUserIDLastNumericValue(); }
}
