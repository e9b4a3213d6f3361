/*
 * Adapts the index domain element built on AbstractIndexElement to the v.IDBIndexDomain names.
 * Each member forwards to one inherited call and keeps no state of its own, so a value set through
 * one name is read back through its paired name from the same inherited property. Column orders
 * live in the inherited getColumnOrders() collection, which addColumnOrder and removeColumnOrder
 * edit in place.
 */
package app.model;

/**
 * The "DBIndexDomain" model element: an index of a domain table, from AbstractIndexElement.
 */
public class DbIndexDomainElement extends AbstractIndexElement implements v.IDBIndexDomain {

	public DbIndexDomainElement(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelElementWrapper16 calls: the typed
	// child store and relationship readers of ModelElement35 and the index properties.
	public void addColumnOrder(ModelNode2 node) { getColumnOrders().add(node); }
	/**
	 * Removal uses the collection's own remove, so only the entry it matches is dropped.
	 */
	public void removeColumnOrder(ModelNode2 node) { getColumnOrders().remove(node); }
	public java.util.Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }
	public int childCount(String modelType) { return countChildren(modelType); }
	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }
	/**
	 * The attribute-named readers report plain relationships, while the association-named readers
	 * below report relationship ends. Both come from the inherited from- and to-stores.
	 */
	public int fromAttributeCount() { return getFromRelationshipCount(); }
	public ChildItem[] getFromAttributes() { return getFromRelationships(); }
	public java.util.Iterator fromAttributeIterator() { return iterateFromRelationships(); }
	public int toAttributeCount() { return getToRelationshipCount(); }
	public ChildItem[] getToAttributes() { return getToRelationships(); }
	public java.util.Iterator toAttributeIterator() { return iterateToRelationships(); }
	public int fromAssociationCount() { return getFromRelationshipEndCount(); }
	public ConnectorEnd[] getFromAssociations() { return getFromRelationshipEnds(); }
	public java.util.Iterator fromAssociationIterator() { return iterateFromRelationshipEnds(); }
	public int toAssociationCount() { return getToRelationshipEndCount(); }
	public ConnectorEnd[] getToAssociations() { return getToRelationshipEnds(); }
	public java.util.Iterator toAssociationIterator() { return iterateToRelationshipEnds(); }
	/**
	 * Subscriptions are the model views of this element.
	 */
	public Subscription[] getSubscriptions() { return getModelViewArray(); }
	public PropertyDescriptor getPropertyHolder(String name) { return getProperty(name); }
	/**
	 * The owner pair carries the tagged-value list.
	 */
	public void setOwner(TaggedValueList value) { setTaggedValues(value); }
	public TaggedValueList getOwner() { return getTaggedValues(); }
	/**
	 * The documentation text is the plain documentation, not a formatted form.
	 */
	public void setDocumentationText(String value) { setDocumentationPlain(value); }
	public String getDocumentationText() { return getDocumentationPlain(); }
	public ColumnList getAttributes() { return getColumns(); }
	/**
	 * The flag pair reads and writes the unique property.
	 */
	public void setFlag(boolean value) { setUnique(value); }
	public boolean isFlag() { return isUnique(); }
	/**
	 * The text value is the tablespace.
	 */
	public void setTextValue(String value) { setTablespace(value); }
	public String getTextValue() { return getTablespace(); }
	/**
	 * The secondary text is the function.
	 */
	public void setSecondaryText(String value) { setFunction(value); }
	public String getSecondaryText() { return getFunction(); }
	/**
	 * The int value is the clustered setting, held as an int rather than a boolean.
	 */
	public void setIntValue(int value) { setClustered(value); }
	public int getIntValue() { return getClustered(); }

	/**
	 * The value holder is the repository, returned as its ChangeTracker.
	 */
	public ChangeTracker getValueHolder() { return getRepository(); }
}
