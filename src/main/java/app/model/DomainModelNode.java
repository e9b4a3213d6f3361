package app.model;

import java.util.Iterator;

/**
 * The table domain group element ("DBTableDomainContainer", a child of the domain container): its
 * children are the "DBTableDomain" table domains, reached by kind through the child calls of
 * ModelElement35.
 */
public class DomainModelNode extends ModelElementBase implements v.IDBTableDomainContainer {

	public DomainModelNode(ElementType type) {
		super(type);
		setMetaValue("DBTableDomainContainer");
	}

	public void addDomainTable(ModelNode2 node) { addChild(node); }

	public void removeDomainTable(ModelNode2 node) { removeChild(node); }

	public void setDomainTables(ElementList3 nodes) { setChildren(nodes); }

	public ModelNode2 getReference(String kind, int index) { return getChild(kind, index); }

	public int getReferenceCount(String kind) { return countChildren(kind); }

	public Iterator getReferenceIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getReferences(String kind) { return getChildArrayOfType(kind); }

	/** A new child of the kind, added last. */
	public ModelNode2 createReference(String kind) { return createChild(kind); }

	public ModelNode2 findReference(String kind, String name) { return findChild(kind, name); }
}
