/*
 * Read-only description of a model element's type and its attributes. Attribute metadata such as
 * title, default, value class, read-only, hidden or persistent flags, editor and choices is asked
 * for one ViewAttribute at a time, using an attribute taken from getAttributes or looked up by
 * name. Other descriptors are reached two ways: along the type hierarchy through the super, sub,
 * ancestor, descendant and peer queries, and along attributes through the referenced, owned,
 * child, related and contained queries.
 */
package app.model;

public interface ElementDescriptor2
{
	public AttributeKind[] getAttributeKinds();
	public String getName();
	public String getCaption();
	public ViewAttribute[] getAttributes();
	public ElementDescriptor2 getSuperDescriptor();
	public boolean isDefined(ViewAttribute attribute);
	public Class getValueClass(ViewAttribute attribute);
	public String getDefaultValue(ViewAttribute attribute);
	public int getIndex(ViewAttribute attribute);
	public boolean isReadOnly(ViewAttribute attribute);
	public String getTitle(ViewAttribute attribute);
	public long getLongValue(ViewAttribute attribute);
	public boolean isHidden(ViewAttribute attribute);
	public String getDescription(ViewAttribute attribute);
	public boolean isPersistent(ViewAttribute attribute);
	public boolean isEditable(ViewAttribute attribute);
	public String getEditorName(ViewAttribute attribute);
	public String[] getChoices(ViewAttribute attribute);
	public boolean hasAttributeNamed(String name);
	public ModelElementInfo3[] getModelElementInfos();
	public boolean accepts(ModelFilter acceptable);
	public boolean isInherited(ViewAttribute attribute);
	public boolean isIndexed(ViewAttribute viewAttribute);
	/**
	 * Each of these three maps an attribute to a single descriptor; getRelatedDescriptors and
	 * getContainedDescriptors below map it to an array.
	 */
	public ElementDescriptor2 getReferencedDescriptor(ViewAttribute forAttribute);
	public ElementDescriptor2 getOwnedDescriptor(ViewAttribute forAttribute);
	public ElementDescriptor2 getChildDescriptor(ViewAttribute forAttribute);
	public boolean isVisible(ViewAttribute attribute);
	public boolean isMultivalued(ViewAttribute attribute);
	public ElementDescriptor2[] getRelatedDescriptors(ViewAttribute forAttribute);
	public ElementDescriptor2[] getContainedDescriptors(ViewAttribute forAttribute);
	/**
	 * Array forms for the type hierarchy: subs and supers here, with descendants, ancestors and
	 * peers further down.
	 */
	public ElementDescriptor2[] getSubDescriptors();
	public ElementDescriptor2[] getSuperDescriptors();
	public ElementDescriptor2[] getDescendants();
	public ModelItem3 getModelItem();
	public String getTypeName();
	public String getNamespaceName();
	/**
	 * Two lookups by name: getAttributeNamed takes the name alone, while findAttribute takes it
	 * together with a normalized form of it.
	 */
	public ViewAttribute getAttributeNamed(String name);
	public ViewAttribute findAttribute(String name, String normalizedName);
	public String getPrefix();
	public ElementDescriptor2 getParent();
	public XmlElement getElement();
	public String getFullName();
	public boolean isSearchable(ViewAttribute attribute);
	public ElementDescriptor2[] getAncestors();
	public ElementDescriptor2[] getPeers();
	public boolean isAbstract();
	public ElementDescriptor2 getAttributeDescriptor(ViewAttribute forAttribute);
	/**
	 * The id of the described element.
	 */
	public String getKey();
	/**
	 * Typed readers for an attribute, as a string or an int, alongside getLongValue above.
	 */
	public String stringValue(ViewAttribute attribute);
	public int intValue(ViewAttribute attribute);
	/**
	 * The elements embedded in the described element's record, in order.
	 */
	public ElementDescriptor2[] getChildren();
	/**
	 * The attribute kinds ReferenceResolver tells apart: a reference to a loaded element or to a
	 * link, an embedded element, a list of embedded elements, a list of references.
	 */
	public boolean isReference(ViewAttribute attribute);
	public boolean isReferenceSet(ViewAttribute attribute);
	public boolean isLink(ViewAttribute attribute);
	public boolean isAtomic(ViewAttribute attribute);
	public boolean isAtomicList(ViewAttribute attribute);
	public boolean isReferenceList(ViewAttribute attribute);
	/**
	 * The described item when it is a link to an element not loaded, else null.
	 */
	public ModelLink getLink();
}
