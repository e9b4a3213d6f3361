package app.model;

import java.util.ArrayList;

/**
 * Describes an element through its saved record: each property of the record is an attribute, an
 * embedded element is a child descriptor and a reference names the described element it points
 * at (looked up in the project by id). Changes made to getElement() stay in the record; the caller
 * writes the record back.
 */
public abstract class RecordDescriptor implements ElementDescriptor2
{
	protected final XmlElement record;
	protected final ModelItem3 item;
	private final ElementDescriptor2 parent;
	protected final UmlProject project;

	protected RecordDescriptor(XmlElement record, ModelItem3 item, ElementDescriptor2 parent, UmlProject project)
	{
		this.record = record;
		this.item = item;
		this.parent = parent;
		this.project = project;
	}

	/**
	 * Whether the described element is loaded, so the elements embedded in its record are loaded
	 * too.
	 */
	protected abstract boolean isLoaded();

	private Object valueOf(ViewAttribute attribute)
	{
		PropertyValue property = attribute == null ? null : record.getProperty(attribute.getName());
		return property == null ? null : property.getValue();
	}

	private AttributeKind kindOf(ViewAttribute attribute)
	{
		return AttributeKind.of(valueOf(attribute));
	}

	/**
	 * A loaded record's embedded element is described as its loaded element; otherwise it is a
	 * part of this record.
	 */
	private ElementDescriptor2 describeChild(XmlElement child)
	{
		ChangeTracker tracker = project.getChangeTracker();
		ModelNode2 node = child.getId() == null || tracker == null ? null : tracker.findElement(child.getId());
		if (isLoaded() && node != null)
			return new ModelDescriptor(node, child, this, project);
		return new LinkedDescriptor(child, node, this, project);
	}

	private ElementDescriptor2 describeTarget(TypeRef ref)
	{
		ChangeTracker tracker = project.getChangeTracker();
		ModelItem3 target = ref == null || tracker == null ? null : tracker.findElement(ref.getElementId());
		XmlElement targetRecord = ElementCopier2.readRecord(target, project);
		return targetRecord == null ? null : new ReferenceDescriptor(target, targetRecord, this, project);
	}

	private ElementDescriptor2[] describeAll(Object value, boolean references)
	{
		Object[] values = value instanceof Object[] ? (Object[]) value : null;
		if (values == null)
			return null;
		ArrayList result = new ArrayList(values.length);
		for (int i = 0; i < values.length; i++)
		{
			ElementDescriptor2 d = null;
			if (references && values[i] instanceof TypeRef)
				d = describeTarget((TypeRef) values[i]);
			else if (!references && values[i] instanceof XmlElement)
				d = describeChild((XmlElement) values[i]);
			if (d != null)
				result.add(d);
		}
		return (ElementDescriptor2[]) result.toArray(new ElementDescriptor2[result.size()]);
	}

	public String getKey()
	{
		return record.getId();
	}

	public String getName()
	{
		return record.getName();
	}

	public String getTypeName()
	{
		return record.getType();
	}

	public XmlElement getElement()
	{
		return record;
	}

	public ModelItem3 getModelItem()
	{
		return item;
	}

	public ModelLink getLink()
	{
		return item instanceof ModelLink ? (ModelLink) item : null;
	}

	public ElementDescriptor2 getParent()
	{
		return parent;
	}

	public ViewAttribute[] getAttributes()
	{
		PropertyValue[] properties = record.getProperties();
		ViewAttribute[] attributes = new ViewAttribute[properties.length];
		for (int i = 0; i < properties.length; i++)
			attributes[i] = new ViewAttribute(properties[i].getName());
		return attributes;
	}

	public AttributeKind[] getAttributeKinds()
	{
		ViewAttribute[] attributes = getAttributes();
		AttributeKind[] kinds = new AttributeKind[attributes.length];
		for (int i = 0; i < attributes.length; i++)
			kinds[i] = kindOf(attributes[i]);
		return kinds;
	}

	public boolean hasAttributeNamed(String name)
	{
		return name != null && record.hasProperty(name);
	}

	/**
	 * The attribute of the name, or null when the record has no value for it.
	 */
	public ViewAttribute getAttributeNamed(String name)
	{
		return hasAttributeNamed(name) ? new ViewAttribute(name) : null;
	}

	/**
	 * The attribute of the name, else the one of the normalized name.
	 */
	public ViewAttribute findAttribute(String name, String normalizedName)
	{
		ViewAttribute attribute = getAttributeNamed(name);
		return attribute != null ? attribute : getAttributeNamed(normalizedName);
	}

	public String stringValue(ViewAttribute attribute)
	{
		PropertyValue property = record.getProperty(attribute.getName());
		return property == null ? null : property.stringValue();
	}

	public int intValue(ViewAttribute attribute)
	{
		return record.getProperty(attribute.getName()).intValue();
	}

	public long getLongValue(ViewAttribute attribute)
	{
		return Long.parseLong(stringValue(attribute));
	}

	public boolean isDefined(ViewAttribute attribute)
	{
		return valueOf(attribute) != null;
	}

	public Class getValueClass(ViewAttribute attribute)
	{
		Object value = valueOf(attribute);
		return value == null ? null : value.getClass();
	}

	public int getIndex(ViewAttribute attribute)
	{
		PropertyValue[] properties = record.getProperties();
		for (int i = 0; i < properties.length; i++)
			if (properties[i].getName().equals(attribute.getName()))
				return i;
		return -1;
	}

	public boolean isMultivalued(ViewAttribute attribute)
	{
		return valueOf(attribute) instanceof Object[];
	}

	public boolean isReference(ViewAttribute attribute)
	{
		return kindOf(attribute) == AttributeKind.REFERENCE && !isLink(attribute);
	}

	/**
	 * Whether the reference names an element of the project.
	 */
	public boolean isReferenceSet(ViewAttribute attribute)
	{
		return getReferencedDescriptor(attribute) != null;
	}

	/**
	 * Whether the reference names an element of the project that is not loaded.
	 */
	public boolean isLink(ViewAttribute attribute)
	{
		if (kindOf(attribute) != AttributeKind.REFERENCE)
			return false;
		ElementDescriptor2 target = getReferencedDescriptor(attribute);
		return target != null && target.getLink() != null;
	}

	public boolean isAtomic(ViewAttribute attribute)
	{
		return kindOf(attribute) == AttributeKind.ELEMENT;
	}

	public boolean isAtomicList(ViewAttribute attribute)
	{
		return kindOf(attribute) == AttributeKind.ELEMENT_LIST;
	}

	public boolean isReferenceList(ViewAttribute attribute)
	{
		return kindOf(attribute) == AttributeKind.REFERENCE_LIST;
	}

	/**
	 * The element embedded in the record for the attribute, or null.
	 */
	public ElementDescriptor2 getChildDescriptor(ViewAttribute forAttribute)
	{
		Object value = valueOf(forAttribute);
		return value instanceof XmlElement ? describeChild((XmlElement) value) : null;
	}

	public ElementDescriptor2 getOwnedDescriptor(ViewAttribute forAttribute)
	{
		return getChildDescriptor(forAttribute);
	}

	/**
	 * The element the attribute refers to, or null when it names none of the project.
	 */
	public ElementDescriptor2 getReferencedDescriptor(ViewAttribute forAttribute)
	{
		Object value = valueOf(forAttribute);
		return value instanceof TypeRef ? describeTarget((TypeRef) value) : null;
	}

	/**
	 * The elements embedded in the record for a list attribute.
	 */
	public ElementDescriptor2[] getContainedDescriptors(ViewAttribute forAttribute)
	{
		return describeAll(valueOf(forAttribute), false);
	}

	/**
	 * The elements a list attribute refers to that the project has.
	 */
	public ElementDescriptor2[] getRelatedDescriptors(ViewAttribute forAttribute)
	{
		return describeAll(valueOf(forAttribute), true);
	}

	/**
	 * The record's children followed by the elements embedded in its properties, each once.
	 */
	public ElementDescriptor2[] getChildren()
	{
		ArrayList embedded = new ArrayList();
		Object[] children = record.getChildren();
		for (int i = 0; i < children.length; i++)
			if (children[i] instanceof XmlElement && !embedded.contains(children[i]))
				embedded.add(children[i]);
		PropertyValue[] properties = record.getProperties();
		for (int i = 0; i < properties.length; i++)
		{
			XmlElement[] elements = properties[i].elementArray();
			for (int j = 0; j < elements.length; j++)
				if (!embedded.contains(elements[j]))
					embedded.add(elements[j]);
		}
		return describeAll(embedded.toArray(), false);
	}

	public ElementDescriptor2[] getDescendants()
	{
		ArrayList result = new ArrayList();
		ElementDescriptor2[] children = getChildren();
		for (int i = 0; i < children.length; i++)
		{
			result.add(children[i]);
			ElementDescriptor2[] below = children[i].getDescendants();
			for (int j = 0; j < below.length; j++)
				result.add(below[j]);
		}
		return (ElementDescriptor2[]) result.toArray(new ElementDescriptor2[result.size()]);
	}

	public ElementDescriptor2[] getAncestors()
	{
		ArrayList result = new ArrayList();
		for (ElementDescriptor2 d = parent; d != null; d = d.getParent())
			result.add(d);
		return (ElementDescriptor2[]) result.toArray(new ElementDescriptor2[result.size()]);
	}

	/**
	 * The other children of the parent; none for a described item.
	 */
	public ElementDescriptor2[] getPeers()
	{
		ArrayList result = new ArrayList();
		ElementDescriptor2[] children = parent == null ? new ElementDescriptor2[0] : parent.getChildren();
		for (int i = 0; i < children.length; i++)
			if (children[i].getElement() != record)
				result.add(children[i]);
		return (ElementDescriptor2[]) result.toArray(new ElementDescriptor2[result.size()]);
	}

	public String getFullName()
	{
		return parent == null ? getName() : parent.getFullName() + "." + getName();
	}

	public boolean accepts(ModelFilter acceptable)
	{
		return item instanceof ModelNode2 && acceptable.accept((ModelNode2) item);
	}

	/**
	 * Every attribute of a record is saved.
	 */
	public boolean isPersistent(ViewAttribute attribute)
	{
		return true;
	}

	// A record carries no type information beyond its type name: the queries below answer for a
	// plain, visible, editable attribute of a concrete type without super or sub types.

	public String getCaption()
	{
		return getName();
	}

	public String getTitle(ViewAttribute attribute)
	{
		return attribute.getName();
	}

	public String getDescription(ViewAttribute attribute)
	{
		return null;
	}

	public String getDefaultValue(ViewAttribute attribute)
	{
		return null;
	}

	public String getEditorName(ViewAttribute attribute)
	{
		return null;
	}

	public String[] getChoices(ViewAttribute attribute)
	{
		return null;
	}

	public boolean isReadOnly(ViewAttribute attribute)
	{
		return false;
	}

	public boolean isEditable(ViewAttribute attribute)
	{
		return true;
	}

	public boolean isHidden(ViewAttribute attribute)
	{
		return false;
	}

	public boolean isVisible(ViewAttribute attribute)
	{
		return true;
	}

	public boolean isSearchable(ViewAttribute attribute)
	{
		return true;
	}

	public boolean isInherited(ViewAttribute attribute)
	{
		return false;
	}

	public boolean isIndexed(ViewAttribute viewAttribute)
	{
		return false;
	}

	public boolean isAbstract()
	{
		return false;
	}

	public ElementDescriptor2 getAttributeDescriptor(ViewAttribute forAttribute)
	{
		return null;
	}

	public ElementDescriptor2 getSuperDescriptor()
	{
		return null;
	}

	public ElementDescriptor2[] getSuperDescriptors()
	{
		return null;
	}

	public ElementDescriptor2[] getSubDescriptors()
	{
		return null;
	}

	public ModelElementInfo3[] getModelElementInfos()
	{
		return null;
	}

	public String getNamespaceName()
	{
		return null;
	}

	public String getPrefix()
	{
		return null;
	}
}
