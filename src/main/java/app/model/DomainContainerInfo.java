package app.model;

import java.util.Iterator;

/**
 * The domain container element ("DomainContainer"): its children are the "DBTableDomainContainer"
 * and "DBColumnDomainContainer" groups, reached by kind through the child calls of ModelElement35.
 */
public class DomainContainerInfo extends ModelElementBase implements v.IDomainContainer {

	public DomainContainerInfo(ElementType type) {
		super(type);
		setMetaValue("DomainContainer");
	}

	public void addNode(ModelNode2 node) { addChild(node); }

	public void removeNode(ModelNode2 node) { removeChild(node); }

	public ModelNode2 getNodeAt(String kind, int index) { return getChild(kind, index); }

	public void setNodes(ElementList3 nodes) { setChildren(nodes); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator iterateNodes(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodesOf(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getDefaultNode(String kind) { return getFirstChild(kind); }

	public ModelNode2 findNode(String kind, String name) { return findChild(kind, name); }
}
