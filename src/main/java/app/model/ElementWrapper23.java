/*
 * Presents one AbstractSchemaElement node as an XsdElement, keeping all state in that node and
 * handing out typed wrapper objects. Eleven child kinds each get the same group of calls, keyed by
 * a type string passed to the delegate. Each node the delegate returns goes through the inherited
 * create to become a wrapper, and each wrapper passed in is unwrapped through getModel2.
 * Stereotype changes go straight to the delegate's list when the node has no views, and through
 * StereotypeService when it has at least one. Scalar and reference properties are forwarded to
 * delegate getters and setters, and every setter first calls checkModifiable.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds no state besides the delegate and caches nothing, so each read goes to the node at call
 * time and two wrappers over the same node see the same values.
 */
public class ElementWrapper23 extends ModelElement48
implements XsdElement {

	/**
	 * The node that every call reads and writes. Because it is final, a wrapper stays bound to one
	 * node for its whole life. setParentElement reads this field directly on another wrapper of
	 * this class.
	 */
	protected final AbstractSchemaElement delegate;

	/**
	 * The cast needs an AbstractSchemaElement, so passing any other ModelNode2 makes construction
	 * throw ClassCastException before the wrapper exists.
	 */
	public ElementWrapper23(ModelNode2 delegate) {
		this.delegate = (AbstractSchemaElement)delegate;
	}

	/**
	 * Returns the raw node so that other wrappers can unwrap this one, the same way this class
	 * unwraps its arguments through ((ModelElement48) x).getModel2().
	 */
	@Override
	public ModelNode2 getModel2() {
		return delegate;
	}

	/**
	 * The argument must extend ModelElement48, or the cast throws. The child that is added is the
	 * argument's underlying node, not the wrapper. No type string is passed on add, unlike on the
	 * reads below.
	 */
	public void addXmlModelElement(ProjectModel value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXmlModelElement(ProjectModel value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	/**
	 * The index counts only children of kind XMLModelElement, so index 0 is the first such child
	 * even when children of other kinds come before it.
	 */
	public ProjectModel getXmlModelElementAt(int index) {
		return (ProjectModel)create(delegate.getChild("XMLModelElement", index));
	}

	/**
	 * Resolves the index to a wrapper first and then removes by node. The position is therefore
	 * read among XMLModelElement children only, the same way getXmlModelElementAt reads it.
	 */
	public void removeXmlModelElementAt(int index) {
		checkModifiable();
		removeXmlModelElement(getXmlModelElementAt(index));
	}

	/**
	 * A null array is treated as empty: count becomes 0, and addChildren receives an empty list.
	 */
	public void addXmlModelElements(ProjectModel[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		// Each element must be non-null and extend ModelElement48. Otherwise the cast or the
		// getModel2 call throws during this loop, before addChildren runs, so a bad element means
		// nothing from the array is added.
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		// All collected nodes are handed over in one call, in the order of the array.
		delegate.addChildren(elements);
	}

	public int countXmlModelElements() {
		return delegate.countChildren("XMLModelElement");
	}

	public Iterator iterateXmlModelElements() {
		return new ElementIterator(delegate.childIteratorOfType("XMLModelElement"));
	}

	/**
	 * Returns null rather than an empty array when the delegate returns null. Otherwise the result
	 * has the same length and order as the node array. For example, three XMLModelElement children
	 * give a three-slot array, and slot 1 wraps node 1.
	 */
	public ProjectModel[] getXmlModelElements() {
		ModelNode2[] items = delegate.getChildArrayOfType("XMLModelElement");
		if (items == null) {
			return null;
		}
		int count = items.length;
		ProjectModel[] wrappers = new ProjectModel[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ProjectModel)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * No node is built here. After the modifiability check, this wraps whatever getFirstChild
	 * reports for the kind XMLModelElement.
	 */
	public ProjectModel createXmlModelElement() {
		checkModifiable();
		return (ProjectModel)create(delegate.getFirstChild("XMLModelElement"));
	}

	/**
	 * Passes both the kind and the id to findChild and casts the wrapped result. The cast requires
	 * that create gives a ProjectModel for that node.
	 */
	public ProjectModel getXmlModelElementById(String id) {
		return (ProjectModel)create(delegate.findChild("XMLModelElement", id));
	}

	/**
	 * Repeats the XMLModelElement pattern with the type string XMLModelAttribute. The null-array
	 * handling, the index-per-kind rule and the null array result all carry over.
	 */
	public void addXmlModelAttribute(XmlModelAttribute value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXmlModelAttribute(XmlModelAttribute value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public XmlModelAttribute getXmlModelAttributeAt(int index) {
		return (XmlModelAttribute)create(delegate.getChild("XMLModelAttribute", index));
	}

	public void removeXmlModelAttributeAt(int index) {
		checkModifiable();
		removeXmlModelAttribute(getXmlModelAttributeAt(index));
	}

	public void addXmlModelAttributes(XmlModelAttribute[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXmlModelAttributes() {
		return delegate.countChildren("XMLModelAttribute");
	}

	public Iterator iterateXmlModelAttributes() {
		return new ElementIterator(delegate.childIteratorOfType("XMLModelAttribute"));
	}

	/**
	 * The result is null only when the delegate's array is null. An attribute-free node that
	 * returns a zero-length array gives an empty result instead.
	 */
	public XmlModelAttribute[] getXmlModelAttributes() {
		ModelNode2[] items = delegate.getChildArrayOfType("XMLModelAttribute");
		if (items == null) {
			return null;
		}
		int count = items.length;
		XmlModelAttribute[] wrappers = new XmlModelAttribute[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (XmlModelAttribute)create(items[i]);
		}

		return wrappers;
	}

	public XmlModelAttribute createXmlModelAttribute() {
		checkModifiable();
		return (XmlModelAttribute)create(delegate.getFirstChild("XMLModelAttribute"));
	}

	public XmlModelAttribute getXmlModelAttributeById(String id) {
		return (XmlModelAttribute)create(delegate.findChild("XMLModelAttribute", id));
	}

	/**
	 * The same group of calls for children of kind XMLModelText, exposed as XmlModelText wrappers.
	 */
	public void addXmlModelText(XmlModelText value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXmlModelText(XmlModelText value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public XmlModelText getXmlModelTextAt(int index) {
		return (XmlModelText)create(delegate.getChild("XMLModelText", index));
	}

	public void removeXmlModelTextAt(int index) {
		checkModifiable();
		removeXmlModelText(getXmlModelTextAt(index));
	}

	/**
	 * As in the other batch adds, a null array adds nothing. A bad element stops the loop before
	 * the delegate is touched.
	 */
	public void addXmlModelTexts(XmlModelText[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXmlModelTexts() {
		return delegate.countChildren("XMLModelText");
	}

	public Iterator iterateXmlModelTexts() {
		return new ElementIterator(delegate.childIteratorOfType("XMLModelText"));
	}

	public XmlModelText[] getXmlModelTexts() {
		ModelNode2[] items = delegate.getChildArrayOfType("XMLModelText");
		if (items == null) {
			return null;
		}
		int count = items.length;
		XmlModelText[] wrappers = new XmlModelText[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (XmlModelText)create(items[i]);
		}

		return wrappers;
	}

	public XmlModelText createXmlModelText() {
		checkModifiable();
		return (XmlModelText)create(delegate.getFirstChild("XMLModelText"));
	}

	public XmlModelText getXmlModelTextById(String id) {
		return (XmlModelText)create(delegate.findChild("XMLModelText", id));
	}

	/**
	 * The group for kind XMLNamespaceAttribute. Note that the method names say NamespaceAttribute,
	 * without the Xml prefix that the neighbouring groups carry.
	 */
	public void addNamespaceAttribute(XmlNamespaceAttribute value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeNamespaceAttribute(XmlNamespaceAttribute value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
		return (XmlNamespaceAttribute)create(delegate.getChild("XMLNamespaceAttribute", index));
	}

	public void removeNamespaceAttributeAt(int index) {
		checkModifiable();
		removeNamespaceAttribute(getNamespaceAttributeAt(index));
	}

	public void addNamespaceAttributes(XmlNamespaceAttribute[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countNamespaceAttributes() {
		return delegate.countChildren("XMLNamespaceAttribute");
	}

	public Iterator iterateNamespaceAttributes() {
		return new ElementIterator(delegate.childIteratorOfType("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute[] getNamespaceAttributes() {
		ModelNode2[] items = delegate.getChildArrayOfType("XMLNamespaceAttribute");
		if (items == null) {
			return null;
		}
		int count = items.length;
		XmlNamespaceAttribute[] wrappers = new XmlNamespaceAttribute[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (XmlNamespaceAttribute)create(items[i]);
		}

		return wrappers;
	}

	public XmlNamespaceAttribute createNamespaceAttribute() {
		checkModifiable();
		return (XmlNamespaceAttribute)create(delegate.getFirstChild("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute getNamespaceAttributeById(String id) {
		return (XmlNamespaceAttribute)create(delegate.findChild("XMLNamespaceAttribute", id));
	}

	/**
	 * The group for kind ValueSpecification. These are typed children, separate from the lower and
	 * upper value collections further down, which use the block and final collections.
	 */
	public void addValueSpecification(ValueSpecification value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeValueSpecification(ValueSpecification value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public ValueSpecification getValueSpecificationAt(int index) {
		return (ValueSpecification)create(delegate.getChild("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(int index) {
		checkModifiable();
		removeValueSpecification(getValueSpecificationAt(index));
	}

	public void addValueSpecifications(ValueSpecification[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countValueSpecifications() {
		return delegate.countChildren("ValueSpecification");
	}

	public Iterator iterateValueSpecifications() {
		return new ElementIterator(delegate.childIteratorOfType("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] items = delegate.getChildArrayOfType("ValueSpecification");
		if (items == null) {
			return null;
		}
		int count = items.length;
		ValueSpecification[] wrappers = new ValueSpecification[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ValueSpecification)create(items[i]);
		}

		return wrappers;
	}

	public ValueSpecification createValueSpecification() {
		checkModifiable();
		return (ValueSpecification)create(delegate.getFirstChild("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationById(String id) {
		return (ValueSpecification)create(delegate.findChild("ValueSpecification", id));
	}

	/**
	 * The group for kind XSDAnnotation, exposed as XsdAnnotation wrappers.
	 */
	public void addXsdAnnotation(XsdAnnotation value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXsdAnnotation(XsdAnnotation value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public XsdAnnotation getXsdAnnotationAt(int index) {
		return (XsdAnnotation)create(delegate.getChild("XSDAnnotation", index));
	}

	public void removeXsdAnnotationAt(int index) {
		checkModifiable();
		removeXsdAnnotation(getXsdAnnotationAt(index));
	}

	public void addXsdAnnotations(XsdAnnotation[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXsdAnnotations() {
		return delegate.countChildren("XSDAnnotation");
	}

	public Iterator iterateXsdAnnotations() {
		return new ElementIterator(delegate.childIteratorOfType("XSDAnnotation"));
	}

	public XsdAnnotation[] getXsdAnnotations() {
		ModelNode2[] items = delegate.getChildArrayOfType("XSDAnnotation");
		if (items == null) {
			return null;
		}
		int count = items.length;
		XsdAnnotation[] wrappers = new XsdAnnotation[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (XsdAnnotation)create(items[i]);
		}

		return wrappers;
	}

	public XsdAnnotation createXsdAnnotation() {
		checkModifiable();
		return (XsdAnnotation)create(delegate.getFirstChild("XSDAnnotation"));
	}

	public XsdAnnotation getXsdAnnotationById(String id) {
		return (XsdAnnotation)create(delegate.findChild("XSDAnnotation", id));
	}

	/**
	 * Arguments are typed ComplexTypeWrapper, but they are still unwrapped through the
	 * ModelElement48 cast, so they must extend that class as well.
	 */
	public void addXsdComplexType(ComplexTypeWrapper value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXsdComplexType(ComplexTypeWrapper value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public ComplexTypeWrapper getXsdComplexTypeAt(int index) {
		return (ComplexTypeWrapper)create(delegate.getChild("XSDComplexType", index));
	}

	public void removeXsdComplexTypeAt(int index) {
		checkModifiable();
		removeXsdComplexType(getXsdComplexTypeAt(index));
	}

	public void addXsdComplexTypes(ComplexTypeWrapper[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXsdComplexTypes() {
		return delegate.countChildren("XSDComplexType");
	}

	public Iterator iterateXsdComplexTypes() {
		return new ElementIterator(delegate.childIteratorOfType("XSDComplexType"));
	}

	public ComplexTypeWrapper[] getXsdComplexTypes() {
		ModelNode2[] items = delegate.getChildArrayOfType("XSDComplexType");
		if (items == null) {
			return null;
		}
		int count = items.length;
		ComplexTypeWrapper[] wrappers = new ComplexTypeWrapper[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ComplexTypeWrapper)create(items[i]);
		}

		return wrappers;
	}

	public ComplexTypeWrapper createXsdComplexType() {
		checkModifiable();
		return (ComplexTypeWrapper)create(delegate.getFirstChild("XSDComplexType"));
	}

	public ComplexTypeWrapper getXsdComplexTypeById(String id) {
		return (ComplexTypeWrapper)create(delegate.findChild("XSDComplexType", id));
	}

	/**
	 * The group for kind XSDSimpleType, whose wrappers are typed ModelElement21.
	 */
	public void addXsdSimpleType(ModelElement21 value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXsdSimpleType(ModelElement21 value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public ModelElement21 getXsdSimpleTypeAt(int index) {
		return (ModelElement21)create(delegate.getChild("XSDSimpleType", index));
	}

	public void removeXsdSimpleTypeAt(int index) {
		checkModifiable();
		removeXsdSimpleType(getXsdSimpleTypeAt(index));
	}

	public void addXsdSimpleTypes(ModelElement21[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXsdSimpleTypes() {
		return delegate.countChildren("XSDSimpleType");
	}

	public Iterator iterateXsdSimpleTypes() {
		return new ElementIterator(delegate.childIteratorOfType("XSDSimpleType"));
	}

	public ModelElement21[] getXsdSimpleTypes() {
		ModelNode2[] items = delegate.getChildArrayOfType("XSDSimpleType");
		if (items == null) {
			return null;
		}
		int count = items.length;
		ModelElement21[] wrappers = new ModelElement21[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ModelElement21)create(items[i]);
		}

		return wrappers;
	}

	public ModelElement21 createXsdSimpleType() {
		checkModifiable();
		return (ModelElement21)create(delegate.getFirstChild("XSDSimpleType"));
	}

	public ModelElement21 getXsdSimpleTypeById(String id) {
		return (ModelElement21)create(delegate.findChild("XSDSimpleType", id));
	}

	/**
	 * The group for kind XSDUnique, whose wrappers are typed ModelElement36.
	 */
	public void addXsdUnique(ModelElement36 value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXsdUnique(ModelElement36 value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public ModelElement36 getXsdUniqueAt(int index) {
		return (ModelElement36)create(delegate.getChild("XSDUnique", index));
	}

	public void removeXsdUniqueAt(int index) {
		checkModifiable();
		removeXsdUnique(getXsdUniqueAt(index));
	}

	public void addXsdUniques(ModelElement36[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXsdUniques() {
		return delegate.countChildren("XSDUnique");
	}

	public Iterator iterateXsdUniques() {
		return new ElementIterator(delegate.childIteratorOfType("XSDUnique"));
	}

	public ModelElement36[] getXsdUniques() {
		ModelNode2[] items = delegate.getChildArrayOfType("XSDUnique");
		if (items == null) {
			return null;
		}
		int count = items.length;
		ModelElement36[] wrappers = new ModelElement36[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ModelElement36)create(items[i]);
		}

		return wrappers;
	}

	public ModelElement36 createXsdUnique() {
		checkModifiable();
		return (ModelElement36)create(delegate.getFirstChild("XSDUnique"));
	}

	public ModelElement36 getXsdUniqueById(String id) {
		return (ModelElement36)create(delegate.findChild("XSDUnique", id));
	}

	/**
	 * The group for kind XSDKey, whose wrappers are typed NamespaceModel. Every cast after create
	 * requires that create produce that type for XSDKey nodes.
	 */
	public void addXsdKey(NamespaceModel value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXsdKey(NamespaceModel value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public NamespaceModel getXsdKeyAt(int index) {
		return (NamespaceModel)create(delegate.getChild("XSDKey", index));
	}

	public void removeXsdKeyAt(int index) {
		checkModifiable();
		removeXsdKey(getXsdKeyAt(index));
	}

	public void addXsdKeys(NamespaceModel[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXsdKeys() {
		return delegate.countChildren("XSDKey");
	}

	public Iterator iterateXsdKeys() {
		return new ElementIterator(delegate.childIteratorOfType("XSDKey"));
	}

	public NamespaceModel[] getXsdKeys() {
		ModelNode2[] items = delegate.getChildArrayOfType("XSDKey");
		if (items == null) {
			return null;
		}
		int count = items.length;
		NamespaceModel[] wrappers = new NamespaceModel[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (NamespaceModel)create(items[i]);
		}

		return wrappers;
	}

	public NamespaceModel createXsdKey() {
		checkModifiable();
		return (NamespaceModel)create(delegate.getFirstChild("XSDKey"));
	}

	public NamespaceModel getXsdKeyById(String id) {
		return (NamespaceModel)create(delegate.findChild("XSDKey", id));
	}

	/**
	 * The group for kind XSDKeyref, whose wrappers are typed ElementMetadata5.
	 */
	public void addXsdKeyref(ElementMetadata5 value) {
		checkModifiable();
		delegate.addChild(((ModelElement48)value).getModel2());
	}

	public void removeXsdKeyref(ElementMetadata5 value) {
		checkModifiable();
		delegate.removeChild(((ModelElement48)value).getModel2());
	}

	public ElementMetadata5 getXsdKeyrefAt(int index) {
		return (ElementMetadata5)create(delegate.getChild("XSDKeyref", index));
	}

	public void removeXsdKeyrefAt(int index) {
		checkModifiable();
		removeXsdKeyref(getXsdKeyrefAt(index));
	}

	public void addXsdKeyrefs(ElementMetadata5[] values) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = (values == null) ? 0 : values.length;
		for (int i = 0; i < count; ++i) {
			elements.add(((ModelElement48)values[i]).getModel2());
		}
		delegate.addChildren(elements);
	}

	public int countXsdKeyrefs() {
		return delegate.countChildren("XSDKeyref");
	}

	public Iterator iterateXsdKeyrefs() {
		return new ElementIterator(delegate.childIteratorOfType("XSDKeyref"));
	}

	public ElementMetadata5[] getXsdKeyrefs() {
		ModelNode2[] items = delegate.getChildArrayOfType("XSDKeyref");
		if (items == null) {
			return null;
		}
		int count = items.length;
		ElementMetadata5[] wrappers = new ElementMetadata5[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ElementMetadata5)create(items[i]);
		}

		return wrappers;
	}

	public ElementMetadata5 createXsdKeyref() {
		checkModifiable();
		return (ElementMetadata5)create(delegate.getFirstChild("XSDKeyref"));
	}

	public ElementMetadata5 getXsdKeyrefById(String id) {
		return (ElementMetadata5)create(delegate.findChild("XSDKeyref", id));
	}

	/**
	 * Stored in the delegate's imported flag, which isEnabled reads back.
	 */
	public void setEnabled(boolean enabled) {
		checkModifiable();
		delegate.setImported(enabled);
	}

	public boolean isEnabled() {
		return delegate.isImported();
	}

	/**
	 * Stored as the delegate's import location, which getDescription reads back.
	 */
	public void setDescription(String value) {
		checkModifiable();
		delegate.setImportLocation(value);
	}

	public String getDescription() {
		return delegate.getImportLocation();
	}

	/**
	 * A null or empty view array counts as having no views. In that case the name is added
	 * directly to the stereotype list with the delegate's tracker. Otherwise only the first view's
	 * diagram element is used: the StereotypeService singleton runs a StereotypeTask for this
	 * wrapper and name against the stereotypes property holder and the repository tracker.
	 */
	@Override
	public void addEffect(String name) {
		Subscription[] subscriptions = delegate.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			StereotypeList stereotypes = delegate.getStereotypeList();
			stereotypes.add(name, delegate.getTracker());
		} else {
			StereotypeTask trans = new StereotypeTask(this, name);
			DiagramElement2 diagramElement = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			// The stereotypes property must be a ProxyValueHolder. Otherwise the cast throws
			// before execute runs, and nothing is applied.
			ProxyValueHolder stereotypeVh = (ProxyValueHolder)delegate.getProperty("stereotypes");
			StereotypeService.getInstance().execute(trans, diagramElement, stereotypeVh, tracker);
		}
	}

	/**
	 * Unlike adding, removal works on the list directly, with no view or task path. A missing list
	 * makes this a no-op.
	 */
	@Override
	public void removeEffect(String name) {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			list.remove(name);
		}
	}

	/**
	 * Null is rejected first, so the caption comparison below cannot dereference a null
	 * descriptor.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor descriptor) {
		if (descriptor == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		// The caption must equal the model type exactly, by case-sensitive String.equals. For
		// example, a caption that differs only in letter case is rejected with
		// IllegalArgumentException.
		if (!delegate.getModelType().equals(descriptor.getCaption())) {
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}

		Subscription[] subscriptions = delegate.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			StereotypeList stereotypes = delegate.getStereotypeList();
			// Unlike the name-based path, this branch adds the descriptor's node and passes no
			// tracker. The descriptor must extend ModelElement48.
			stereotypes.add(((ModelElement48)descriptor).getModel2());
		} else {
			StereotypeTask trans = new StereotypeTask(this, descriptor);
			DiagramElement2 diagramElement = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder stereotypeVh = (ProxyValueHolder)delegate.getProperty("stereotypes");
			StereotypeService.getInstance().execute(trans, diagramElement, stereotypeVh, tracker);
		}
	}

	/**
	 * Removes by node, not by name. When the list is null this is a no-op and the descriptor is
	 * not even cast.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor descriptor) {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			list.remove(((ModelElement48)descriptor).getModel2());
		}
	}

	/**
	 * Returns false when the node has no stereotype list, without consulting anything else.
	 */
	@Override
	public boolean hasEffect(String caption) {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			return list.contains(caption);
		}

		return false;
	}

	/**
	 * Returns 0 both for a missing list and for an empty one, so callers cannot tell the two apart
	 * from this value.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			return list.count();
		}

		return 0;
	}

	/**
	 * There are three outcomes. A missing list gives null. A list whose toArray returns null gives
	 * an empty array. Otherwise the result holds one name per stereotype node in toArray order, so
	 * two stereotypes give a two-element array.
	 */
	public String[] getStereotypeNames() {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			ModelNode2[] items = list.toArray();
			int count = (items == null) ? 0 : items.length;
			String[] strings = new String[count];
			for (int i = 0; i < count; ++i) {
				strings[i] = items[i].getName();
			}
			return strings;
		}

		return null;
	}

	/**
	 * This method never returns null: a missing list yields the shared EmptyIterator.INSTANCE, and
	 * an existing list is wrapped in a StereotypeIterator.
	 */
	public Iterator iterateStereotypesOrEmpty() {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			return new StereotypeIterator(list.iterator());
		} else {
			return EmptyIterator.INSTANCE;
		}
	}

	/**
	 * Requires the stereotype list to exist. With a null list the iterator() call throws
	 * NullPointerException. iterateStereotypesOrEmpty handles that case.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(delegate.getStereotypeList().iterator());
	}

	/**
	 * Reads through getStereotypes().getElements() rather than getStereotypeList(). It returns
	 * null when that array is null, and otherwise returns ClassifierDescriptor wrappers in the
	 * same order.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] items = delegate.getStereotypes().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		ClassifierDescriptor[] wrappers = new ClassifierDescriptor[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ClassifierDescriptor)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * Takes the same two paths as addEffect: a direct add by name when there are no views, and a
	 * StereotypeTask run against the first view otherwise.
	 */
	public void applyNamedStereotype(String name) {
		Subscription[] subscriptions = delegate.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			StereotypeList stereotypes = delegate.getStereotypeList();
			stereotypes.add(name, delegate.getTracker());
		} else {
			StereotypeTask trans = new StereotypeTask(this, name);
			DiagramElement2 diagramElement = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder stereotypeVh = (ProxyValueHolder)delegate.getProperty("stereotypes");
			StereotypeService.getInstance().execute(trans, diagramElement, stereotypeVh, tracker);
		}
	}

	/**
	 * A missing list makes this a no-op, the same as removeEffect.
	 */
	public void removeNamedStereotype(String name) {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			list.remove(name);
		}
	}

	/**
	 * Returns false when the list is missing.
	 */
	public boolean hasNamedStereotype(String caption) {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			return list.contains(caption);
		}

		return false;
	}

	/**
	 * Returns 0 for a missing list.
	 */
	public int countNamedStereotypes() {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			return list.count();
		}

		return 0;
	}

	/**
	 * Follows the same rules as getStereotypeNames: null for a missing list, an empty array for a
	 * null toArray, otherwise one name per node.
	 */
	public String[] getNamedStereotypeNames() {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			ModelNode2[] items = list.toArray();
			int count = (items == null) ? 0 : items.length;
			String[] strings = new String[count];
			for (int i = 0; i < count; ++i) {
				strings[i] = items[i].getName();
			}
			return strings;
		}

		return null;
	}

	/**
	 * Never returns null, because a missing list yields EmptyIterator.INSTANCE.
	 */
	public Iterator iterateNamedStereotypesOrEmpty() {
		StereotypeList list = delegate.getStereotypeList();
		if (list != null) {
			return new StereotypeIterator(list.iterator());
		} else {
			return EmptyIterator.INSTANCE;
		}
	}

	/**
	 * Requires an existing stereotype list, since a null list throws NullPointerException at
	 * iterator().
	 */
	public Iterator iterateAllStereotypes() {
		return new ElementIterator(delegate.getStereotypeList().iterator());
	}

	/**
	 * Returns null when getStereotypes().getElements() is null, and otherwise returns one wrapper
	 * per node in order.
	 */
	public ClassifierDescriptor[] getAllStereotypes() {
		ModelNode2[] items = delegate.getStereotypes().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		ClassifierDescriptor[] wrappers = new ClassifierDescriptor[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ClassifierDescriptor)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * A non-null value must be an OwnerWrapper, and its element field is stored as the tagged
	 * values. For null, the cast fixes the argument's static type to TaggedValueList, which
	 * decides the overload if setTaggedValues has more than one.
	 */
	@Override
	public void setDiagram(Namespace2 value) {
		checkModifiable();
		if (value != null) {
			delegate.setTaggedValues(((OwnerWrapper)value).element);
		} else {
			delegate.setTaggedValues((TaggedValueList)null);
		}
	}

	/**
	 * Wraps the stored tagged values and casts them, so create must yield a Namespace2 for that
	 * node.
	 */
	@Override
	public Namespace2 getDiagram() {
		return (Namespace2)create(delegate.getTaggedValues());
	}

	/**
	 * The ordinal is written into the quality score, and getQualityScore reads that same field
	 * back.
	 */
	public void setOrdinal(int value) {
		checkModifiable();
		delegate.setQualityScore(value);
	}

	@Override
	public int getQualityScore() {
		return delegate.getQualityScore();
	}

	/**
	 * The label is written into the quality reason, and getQualityReason reads it back.
	 */
	public void setLabel(String value) {
		checkModifiable();
		delegate.setQualityReason(value);
	}

	@Override
	public String getQualityReason() {
		return delegate.getQualityReason();
	}

	/**
	 * Works on the collection returned by getComments, positioned with get and counted with size,
	 * instead of on typed children of the delegate. The comment must extend ModelElement48.
	 */
	public void addComment(Comment comment) {
		delegate.getComments().add(((ModelElement48)comment).getModel2());
	}

	public void removeComment(Comment comment) {
		delegate.getComments().remove(((ModelElement48)comment).getModel2());
	}

	public Comment getCommentAt(int index) {
		return (Comment)create(delegate.getComments().get(index));
	}

	/**
	 * The index is a position in getComments(). The entry is wrapped and then unwrapped again
	 * before removal.
	 */
	public void removeCommentAt(int index) {
		removeComment(getCommentAt(index));
	}

	public int countComments() {
		return delegate.getComments().size();
	}

	public Iterator iterateComments() {
		return new ElementIterator(delegate.getComments().iterator());
	}

	/**
	 * Returns null when the comment collection's element array is null, and otherwise returns
	 * wrappers in collection order.
	 */
	public Comment[] getComments() {
		ModelNode2[] items = delegate.getComments().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Comment[] wrappers = new Comment[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (Comment)create(items[i]);
		}

		return wrappers;
	}

	@Override
	public void setDocumentation(String value) {
		checkModifiable();
		delegate.setDocumentation(value);
	}

	@Override
	public String getDocumentation() {
		return delegate.getDocumentation();
	}

	/**
	 * Writes the plain documentation, which getTransitFrom reads back. getDocumentation reads the
	 * separate documentation field, so the two can differ.
	 */
	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		delegate.setPlainDocumentation(value);
	}

	@Override
	public String getTransitFrom() {
		return delegate.getPlainDocumentation();
	}

	/**
	 * The shortened flag is passed through unchanged, and getDocumentationText decides what the
	 * shortened text is.
	 */
	@Override
	public String getDocumentationValue(boolean shortened) {
		return delegate.getDocumentationText(shortened);
	}

	/**
	 * Tags are kept in the delegate's voices collection, and every tag method below indexes,
	 * counts and iterates that collection.
	 */
	public void addTag(Constraint2 tag) {
		delegate.getVoices().add(((ModelElement48)tag).getModel2());
	}

	public void removeTag(Constraint2 tag) {
		delegate.getVoices().remove(((ModelElement48)tag).getModel2());
	}

	public Constraint2 getTagAt(int index) {
		return (Constraint2)create(delegate.getVoices().get(index));
	}

	public void removeTagAt(int index) {
		removeTag(getTagAt(index));
	}

	public int countTags() {
		return delegate.getVoices().size();
	}

	public Iterator iterateTags() {
		return new ElementIterator(delegate.getVoices().iterator());
	}

	public Constraint2[] getTags() {
		ModelNode2[] items = delegate.getVoices().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Constraint2[] wrappers = new Constraint2[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (Constraint2)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * Features are kept in the delegate's references collection, and the methods below work on
	 * positions within it.
	 */
	public void addFeature(Dependency feature) {
		delegate.getReferences().add(((ModelElement48)feature).getModel2());
	}

	public void removeFeature(Dependency feature) {
		delegate.getReferences().remove(((ModelElement48)feature).getModel2());
	}

	public Dependency getFeatureAt(int index) {
		return (Dependency)create(delegate.getReferences().get(index));
	}

	public void removeFeatureAt(int index) {
		removeFeature(getFeatureAt(index));
	}

	public int countFeatures() {
		return delegate.getReferences().size();
	}

	public Iterator iterateFeatures() {
		return new ElementIterator(delegate.getReferences().iterator());
	}

	public Dependency[] getFeatures() {
		ModelNode2[] items = delegate.getReferences().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Dependency[] wrappers = new Dependency[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (Dependency)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * Stored in the delegate's transitFrom field. That is a different field from the one this
	 * wrapper's getTransitFrom reads, which is the plain documentation.
	 */
	public void setHint(String value) {
		checkModifiable();
		delegate.setTransitFrom(value);
	}

	public String getHint() {
		return delegate.getTransitFrom();
	}

	/**
	 * Stored in the delegate's transitTo field, which getSummary reads back.
	 */
	public void setSummary(String value) {
		checkModifiable();
		delegate.setTransitTo(value);
	}

	public String getSummary() {
		return delegate.getTransitTo();
	}

	/**
	 * A non-null value must be a ModelElementWrapper6, and its element field is stored as the PM
	 * status. Any other Classifier3 implementation throws ClassCastException. Null clears the
	 * field through a typed null.
	 */
	public void setContainer(Classifier3 value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmStatus(((ModelElementWrapper6)value).element);
		} else {
			delegate.setPmStatus((PmStatus)null);
		}
	}

	public Classifier3 getContainer() {
		return (Classifier3)create(delegate.getPmStatus());
	}

	/**
	 * A non-null value must be a TriggerImpl, and its element is stored as the PM difficulty. Null
	 * clears the field.
	 */
	public void setNamespace(Classifier2 value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmDifficulty(((TriggerImpl)value).element);
		} else {
			delegate.setPmDifficulty((PmDifficulty)null);
		}
	}

	public Classifier2 getNamespace() {
		return (Classifier2)create(delegate.getPmDifficulty());
	}

	/**
	 * A non-null value must be an AssociationImpl, and its element is stored as the PM priority.
	 * Null clears the field.
	 */
	public void setClassifier(ModelElementHolder value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmPriority(((AssociationImpl)value).element);
		} else {
			delegate.setPmPriority((PmPriority)null);
		}
	}

	public ModelElementHolder getClassifier() {
		return (ModelElementHolder)create(delegate.getPmPriority());
	}

	/**
	 * A non-null value must be a BehaviorAdapter, and its element is stored as the PM version.
	 * Null clears the field.
	 */
	public void setMetaclass(Behavior2 value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmVersion(((BehaviorAdapter)value).element);
		} else {
			delegate.setPmVersion((PmVersion)null);
		}
	}

	public Behavior2 getMetaclass() {
		return (Behavior2)create(delegate.getPmVersion());
	}

	/**
	 * A non-null value must be an ElementWrapper, and its element is stored as the PM iteration.
	 * Null clears the field.
	 */
	public void setPackage(Association4 value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmIteration(((ElementWrapper)value).element);
		} else {
			delegate.setPmIteration((PmIteration)null);
		}
	}

	public Association4 getPackage() {
		return (Association4)create(delegate.getPmIteration());
	}

	/**
	 * A non-null value must be an AssociationWrapper, and its element is stored as the PM phase.
	 * Null clears the field.
	 */
	public void setProfile(Operation2 value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmPhase(((AssociationWrapper)value).element);
		} else {
			delegate.setPmPhase((PmPhase)null);
		}
	}

	public Operation2 getProfile() {
		return (Operation2)create(delegate.getPmPhase());
	}

	/**
	 * A non-null value must be an AssociationElementProxy, and its element is stored as the PM
	 * discipline. Null clears the field.
	 */
	public void setModel(AssociationElement value) {
		checkModifiable();
		if (value != null) {
			delegate.setPmDiscipline(((AssociationElementProxy)value).element);
		} else {
			delegate.setPmDiscipline((PmDiscipline)null);
		}
	}

	public AssociationElement getModel() {
		return (AssociationElement)create(delegate.getPmDiscipline());
	}

	/**
	 * Stored as the delegate's PM author, which getUri reads back.
	 */
	public void setUri(String value) {
		checkModifiable();
		delegate.setPmAuthor(value);
	}

	public String getUri() {
		return delegate.getPmAuthor();
	}

	/**
	 * Stored as the delegate's PM create date-time string, which getPrefix reads back.
	 */
	public void setPrefix(String value) {
		checkModifiable();
		delegate.setPmCreateDateTime(value);
	}

	public String getPrefix() {
		return delegate.getPmCreateDateTime();
	}

	/**
	 * Stored as the delegate's PM last-modified string, which getLocalName reads back.
	 */
	public void setLocalName(String value) {
		checkModifiable();
		delegate.setPmLastModified(value);
	}

	public String getLocalName() {
		return delegate.getPmLastModified();
	}

	/**
	 * Stored as the delegate's user ID, which getSchemaLocation reads back.
	 */
	public void setSchemaLocation(String value) {
		checkModifiable();
		delegate.setUserID(value);
	}

	public String getSchemaLocation() {
		return delegate.getUserID();
	}

	/**
	 * Passed through with no range check here. For example, a negative value, or one larger than
	 * the current maximum, reaches the delegate unchanged.
	 */
	public void setMinOccurs(int minOccurs) {
		checkModifiable();
		delegate.setMinOccurs(minOccurs);
	}

	public int getMinOccurs() {
		return delegate.getMinOccurs();
	}

	/**
	 * Also unchecked here. Any relation to getMinOccurs is left to the delegate.
	 */
	public void setMaxOccurs(int maxOccurs) {
		checkModifiable();
		delegate.setMaxOccurs(maxOccurs);
	}

	public int getMaxOccurs() {
		return delegate.getMaxOccurs();
	}

	/**
	 * Lower values are kept in the delegate's block collection, and every lower-value method below
	 * indexes that collection.
	 */
	public void addLowerValue(ValueSpecification value) {
		delegate.getBlock().add(((ModelElement48)value).getModel2());
	}

	public void removeLowerValue(ValueSpecification value) {
		delegate.getBlock().remove(((ModelElement48)value).getModel2());
	}

	public ValueSpecification getLowerValueAt(int index) {
		return (ValueSpecification)create(delegate.getBlock().get(index));
	}

	public void removeLowerValueAt(int index) {
		removeLowerValue(getLowerValueAt(index));
	}

	public int countLowerValues() {
		return delegate.getBlock().size();
	}

	public Iterator iterateLowerValues() {
		return new ElementIterator(delegate.getBlock().iterator());
	}

	/**
	 * Returns null when the block's element array is null, and otherwise returns one
	 * ValueSpecification wrapper per node, in order.
	 */
	public ValueSpecification[] getLowerValues() {
		ModelNode2[] items = delegate.getBlock().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		ValueSpecification[] wrappers = new ValueSpecification[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ValueSpecification)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * The lower-bound text is read from the delegate's default field, which setLowerBoundText
	 * writes.
	 */
	public String getLowerBoundText() {
		return delegate.getDefault();
	}

	public void setLowerBoundText(String value) {
		checkModifiable();
		delegate.setDefault(value);
	}

	/**
	 * Upper values are kept in the delegate's final collection, and every upper-value method below
	 * indexes that collection.
	 */
	public void addUpperValue(ValueSpecification value) {
		delegate.getFinal().add(((ModelElement48)value).getModel2());
	}

	public void removeUpperValue(ValueSpecification value) {
		delegate.getFinal().remove(((ModelElement48)value).getModel2());
	}

	public ValueSpecification getUpperValueAt(int index) {
		return (ValueSpecification)create(delegate.getFinal().get(index));
	}

	public void removeUpperValueAt(int index) {
		removeUpperValue(getUpperValueAt(index));
	}

	public int countUpperValues() {
		return delegate.getFinal().size();
	}

	public Iterator iterateUpperValues() {
		return new ElementIterator(delegate.getFinal().iterator());
	}

	public ValueSpecification[] getUpperValues() {
		ModelNode2[] items = delegate.getFinal().getElements();
		if (items == null) {
			return null;
		}
		int count = items.length;
		ValueSpecification[] wrappers = new ValueSpecification[count];
		for (int i = 0; i < count; ++i) {
			wrappers[i] = (ValueSpecification)create(items[i]);
		}

		return wrappers;
	}

	/**
	 * The upper-bound text is read from the delegate's fixed field, which setUpperBoundText
	 * writes.
	 */
	public String getUpperBoundText() {
		return delegate.getFixed();
	}

	public void setUpperBoundText(String value) {
		checkModifiable();
		delegate.setFixed(value);
	}

	/**
	 * Stored as the user-ID last numeric value, which getLowerBound reads back.
	 */
	public void setLowerBound(int value) {
		checkModifiable();
		delegate.setUserIDLastNumericValue(value);
	}

	/**
	 * Stored through setAbstract, which getUpperBound reads back through getAbstract.
	 */
	public void setUpperBound(int value) {
		checkModifiable();
		delegate.setAbstract(value);
	}

	/**
	 * Stored through setForm, and read back by getWidth.
	 */
	public void setWidth(int value) {
		checkModifiable();
		delegate.setForm(value);
	}

	/**
	 * Stored through setNullable, and read back by getHeight.
	 */
	public void setHeight(int value) {
		checkModifiable();
		delegate.setNullable(value);
	}

	public int getLowerBound() {
		return delegate.getUserIdLastNumericValue();
	}

	public int getUpperBound() {
		return delegate.getAbstract();
	}

	public int getWidth() {
		return delegate.getForm();
	}

	public int getHeight() {
		return delegate.getNullable();
	}

	/**
	 * Stored as the delegate's XSD id, which getDefaultText reads back.
	 */
	public void setDefaultText(String defaultText) {
		checkModifiable();
		delegate.setXsdId(defaultText);
	}

	public String getDefaultText() {
		return delegate.getXsdId();
	}

	/**
	 * Wraps the delegate's type node with no cast, so callers get whatever create builds for it.
	 */
	public ModelObject getTypeRef() {
		return create(delegate.getType());
	}

	/**
	 * Reads the substitution group and casts the wrapper to XsdElement.
	 */
	public XsdElement getParentElement() {
		return (XsdElement)create(delegate.getSubstitutionGroup());
	}

	public ModelObject getMetaTypeRef() {
		return create(delegate.getRef());
	}

	/**
	 * A non-null value must extend ModelElement48, and its node becomes the type. Null clears the
	 * type.
	 */
	public void setTypeRef(ModelObject typeRef) {
		checkModifiable();
		if (typeRef != null) {
			delegate.setType(((ModelElement48)typeRef).getModel2());
		} else {
			delegate.setType(null);
		}
	}

	/**
	 * Only ElementWrapper23 instances are accepted, because the cast reads the other wrapper's
	 * delegate field directly. That node is stored as this node's substitution group, which
	 * getParentElement reads.
	 */
	public void setParentElement(XsdElement parentElement) {
		checkModifiable();
		if (parentElement != null) {
			delegate.setSubstitutionGroup(((ElementWrapper23)parentElement).delegate);
		} else {
			delegate.setSubstitutionGroup((AbstractSchemaElement)null);
		}
	}

	/**
	 * A non-null value must extend ModelElement48, and its node becomes the ref, which
	 * getMetaTypeRef reads. Null clears the ref through a typed null.
	 */
	public void setMetaTypeRef(ModelObject metaTypeRef) {
		checkModifiable();
		if (metaTypeRef != null) {
			delegate.setRef(((ModelElement48)metaTypeRef).getModel2());
		} else {
			delegate.setRef((ModelNode2)null);
		}
	}

}
