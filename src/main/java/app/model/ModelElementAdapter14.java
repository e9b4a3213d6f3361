/*
 * Presents a WSDLInputElement node through the ModelObject and WsdlInput facades, turning each
 * call into an operation on that one wrapped node. Child collections are selected by a type string
 * such as "XMLModelElement" or "WSDLDocumentation", and each collection follows one pattern:
 * facades are unwrapped to nodes through ModelElement48.getModel2 on the way in, and nodes are
 * wrapped again with create on the way out. Stereotypes, tags, constraints and comments live in
 * separate lists on the node rather than as typed children. Scalar setters and getters map onto
 * node fields whose names often differ from the facade's, so each pair must be read together.
 */
package app.model;

import java.util.Iterator;

public class ModelElementAdapter14 extends ModelElement48 implements ModelObject, WsdlInput
{
	/**
	 * The wrapped node; every method reads or writes through it, and other adapters reach the same
	 * node through getModel2.
	 */
	protected final WSDLInputElement element;
	

	public ModelElementAdapter14(final ModelNode2 element)
	{
		// The cast fixes the node type at construction: a ModelNode2 that is not a
		// WSDLInputElement throws ClassCastException here rather than on a later call.
		this.element = (WSDLInputElement) element;
	}

	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}

	/**
	 * Runs checkModifiable first, then unwraps the facade; a value not derived from ModelElement48
	 * throws ClassCastException before the node is touched.
	 */
	public void addModelElement(final ProjectModel value)
	{
		checkModifiable();
		element.addChild(((ModelElement48) value).getModel2());
	}

	public void removeModelElement(final ProjectModel value)
	{
		checkModifiable();
		element.removeChild(((ModelElement48) value).getModel2());
	}

	public ProjectModel getModelElementAt(final int index)
	{
		// The index counts only children of type XMLModelElement, so index 0 is the first such
		// child even if children of other types come before it.
		return (ProjectModel) create(element.getChild("XMLModelElement", index));
	}

	public void removeModelElementAt(final int index)
	{
		checkModifiable();
		// Resolves the index to a facade and removes it through removeModelElement, which runs
		// checkModifiable a second time.
		removeModelElement(getModelElementAt(index));
	}

	public void addModelElements(final ProjectModel[] values)
	{
		checkModifiable();
		// Nodes are collected first and handed over in one addChildren call, so a null entry in
		// the array throws NullPointerException inside the loop before any child is added.
		final ElementList3 children = new ElementList3();
		// A null array counts as zero entries, and addChildren then receives an empty list; an
		// array of three facades yields three nodes.
		int total = values==null ? 0 : values.length;
		
		for (int i=0; i<total; i++)
		{
			children.add( ((ModelElement48) values[i]).getModel2() );
		}
		element.addChildren( children );
	}

	public int getModelElementCount()
	{
		// Counts only XMLModelElement children; the other child kinds have their own count
		// methods.
		return element.countChildren("XMLModelElement");
	}

	public Iterator modelElementIterator()
	{
		return new ElementIterator(element.childIteratorOfType("XMLModelElement"));
	}

	public ProjectModel[] getModelElements()
	{
		ModelNode2[] children =  element.getChildArrayOfType("XMLModelElement");
		
		// A null node array is passed on as null rather than as an empty array, so callers must
		// handle both.
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		ProjectModel[] values = new ProjectModel[total];
		
		for (int i=0; i<total; i++)
		{
			// Each node is wrapped separately by create, and the result keeps the order of the
			// array from getChildArrayOfType.
			values[i] = (ProjectModel) create(children[i]);
		}
		return values;
	}

	/**
	 * Despite its name, each call creates and returns a new XMLModelElement child, which is why it
	 * runs checkModifiable; two calls add two children.
	 */
	public ProjectModel getPrimaryModelElement()
	{
		checkModifiable();
		return (ProjectModel) create(element.createChild("XMLModelElement"));
	}

	public ProjectModel getModelElementByName(final String value)
	{
		// Looks up the child of this type by the given value through findChild and wraps whatever
		// that returns.
		return (ProjectModel) create(element.findChild("XMLModelElement", value));
	}

	/**
	 * The attribute methods mirror the model-element methods exactly, using the child type
	 * XMLModelAttribute; their count method is getAttributeCount20.
	 */
	public void addAttribute(final XmlModelAttribute value)
	{
		checkModifiable();
		element.addChild(((ModelElement48) value).getModel2());
	}

	public void removeAttribute(final XmlModelAttribute value)
	{
		checkModifiable();
		element.removeChild(((ModelElement48) value).getModel2());
	}

	public XmlModelAttribute getAttributeAt(final int index)
	{
		return (XmlModelAttribute) create(element.getChild("XMLModelAttribute", index));
	}

	public void removeAttributeAt(final int index)
	{
		checkModifiable();
		removeAttribute(getAttributeAt(index));
	}

	public void addAttributes(final XmlModelAttribute[] values)
	{
		checkModifiable();
		final ElementList3 children = new ElementList3();
		int total = values==null ? 0 : values.length;
		
		for (int i=0; i<total; i++)
		{
			children.add( ((ModelElement48) values[i]).getModel2() );
		}
		element.addChildren( children );
	}

	public int getAttributeCount20()
	{
		return element.countChildren("XMLModelAttribute");
	}

	public Iterator attributeIterator()
	{
		return new ElementIterator(element.childIteratorOfType("XMLModelAttribute"));
	}

	public XmlModelAttribute[] getAttributes()
	{
		ModelNode2[] children =  element.getChildArrayOfType("XMLModelAttribute");
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		XmlModelAttribute[] values = new XmlModelAttribute[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (XmlModelAttribute) create(children[i]);
		}
		return values;
	}

	/**
	 * Like getPrimaryModelElement, this adds a new XMLModelAttribute child on each call.
	 */
	public XmlModelAttribute getPrimaryAttribute()
	{
		checkModifiable();
		return (XmlModelAttribute) create(element.createChild("XMLModelAttribute"));
	}

	public XmlModelAttribute getAttributeByName(final String value)
	{
		return (XmlModelAttribute) create(element.findChild("XMLModelAttribute", value));
	}

	/**
	 * Texts follow the same pattern with the child type XMLModelText.
	 */
	public void addText(final XmlModelText value)
	{
		checkModifiable();
		element.addChild(((ModelElement48) value).getModel2());
	}

	public void removeText(final XmlModelText value)
	{
		checkModifiable();
		element.removeChild(((ModelElement48) value).getModel2());
	}

	public XmlModelText getTextAt(final int index)
	{
		return (XmlModelText) create(element.getChild("XMLModelText", index));
	}

	public void removeTextAt(final int index)
	{
		checkModifiable();
		removeText(getTextAt(index));
	}

	public void addTexts(final XmlModelText[] values)
	{
		checkModifiable();
		final ElementList3 children = new ElementList3();
		int total = values==null ? 0 : values.length;
		
		for (int i=0; i<total; i++)
		{
			children.add( ((ModelElement48) values[i]).getModel2() );
		}
		element.addChildren( children );
	}

	public int getTextCount()
	{
		return element.countChildren("XMLModelText");
	}

	public Iterator textIterator()
	{
		return new ElementIterator(element.childIteratorOfType("XMLModelText"));
	}

	public XmlModelText[] getTexts()
	{
		ModelNode2[] children =  element.getChildArrayOfType("XMLModelText");
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		XmlModelText[] values = new XmlModelText[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (XmlModelText) create(children[i]);
		}
		return values;
	}

	public XmlModelText getPrimaryText()
	{
		checkModifiable();
		return (XmlModelText) create(element.createChild("XMLModelText"));
	}

	public XmlModelText getTextByName(final String value)
	{
		return (XmlModelText) create(element.findChild("XMLModelText", value));
	}

	/**
	 * Namespaces follow the same pattern with the child type XMLNamespaceAttribute.
	 */
	public void addNamespace(final XmlNamespaceAttribute value)
	{
		checkModifiable();
		element.addChild(((ModelElement48) value).getModel2());
	}

	public void removeNamespace(final XmlNamespaceAttribute value)
	{
		checkModifiable();
		element.removeChild(((ModelElement48) value).getModel2());
	}

	public XmlNamespaceAttribute getNamespaceAt(final int index)
	{
		return (XmlNamespaceAttribute) create(element.getChild("XMLNamespaceAttribute", index));
	}

	public void removeNamespaceAt(final int index)
	{
		checkModifiable();
		removeNamespace(getNamespaceAt(index));
	}

	public void addNamespaces(final XmlNamespaceAttribute[] values)
	{
		checkModifiable();
		final ElementList3 children = new ElementList3();
		int total = values==null ? 0 : values.length;
		
		for (int i=0; i<total; i++)
		{
			children.add( ((ModelElement48) values[i]).getModel2() );
		}
		element.addChildren( children );
	}

	public int getNamespaceCount()
	{
		return element.countChildren("XMLNamespaceAttribute");
	}

	public Iterator namespaceIterator()
	{
		return new ElementIterator(element.childIteratorOfType("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute[] getNamespaces()
	{
		ModelNode2[] children =  element.getChildArrayOfType("XMLNamespaceAttribute");
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		XmlNamespaceAttribute[] values = new XmlNamespaceAttribute[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (XmlNamespaceAttribute) create(children[i]);
		}
		return values;
	}

	public XmlNamespaceAttribute getPrimaryNamespace()
	{
		checkModifiable();
		return (XmlNamespaceAttribute) create(element.createChild("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute getNamespaceByName(final String value)
	{
		return (XmlNamespaceAttribute) create(element.findChild("XMLNamespaceAttribute", value));
	}

	/**
	 * Value specifications follow the same pattern with the child type ValueSpecification.
	 */
	public void addValueSpecification(final ValueSpecification value)
	{
		checkModifiable();
		element.addChild(((ModelElement48) value).getModel2());
	}

	public void removeValueSpecification(final ValueSpecification value)
	{
		checkModifiable();
		element.removeChild(((ModelElement48) value).getModel2());
	}

	public ValueSpecification getValueSpecificationAt(final int index)
	{
		return (ValueSpecification) create(element.getChild("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(final int index)
	{
		checkModifiable();
		removeValueSpecification(getValueSpecificationAt(index));
	}

	public void addValueSpecifications(final ValueSpecification[] values)
	{
		checkModifiable();
		final ElementList3 children = new ElementList3();
		int total = values==null ? 0 : values.length;
		
		for (int i=0; i<total; i++)
		{
			children.add( ((ModelElement48) values[i]).getModel2() );
		}
		element.addChildren( children );
	}

	public int getValueSpecificationCount()
	{
		return element.countChildren("ValueSpecification");
	}

	public Iterator valueSpecificationIterator()
	{
		return new ElementIterator(element.childIteratorOfType("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications()
	{
		ModelNode2[] children =  element.getChildArrayOfType("ValueSpecification");
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		ValueSpecification[] values = new ValueSpecification[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (ValueSpecification) create(children[i]);
		}
		return values;
	}

	public ValueSpecification getPrimaryValueSpecification()
	{
		checkModifiable();
		return (ValueSpecification) create(element.createChild("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationByName(final String value)
	{
		return (ValueSpecification) create(element.findChild("ValueSpecification", value));
	}

	/**
	 * Documentation facades are stored as children of type WSDLDocumentation; they are separate
	 * from the documentation strings set by setDocumentation and setTransitFrom2.
	 */
	public void addDocumentation(final DocumentationFacade value)
	{
		checkModifiable();
		element.addChild(((ModelElement48) value).getModel2());
	}

	public void removeDocumentation(final DocumentationFacade value)
	{
		checkModifiable();
		element.removeChild(((ModelElement48) value).getModel2());
	}

	public DocumentationFacade getDocumentationAt(final int index)
	{
		return (DocumentationFacade) create(element.getChild("WSDLDocumentation", index));
	}

	public void removeDocumentationAt(final int index)
	{
		checkModifiable();
		removeDocumentation(getDocumentationAt(index));
	}

	public void addDocumentations(final DocumentationFacade[] values)
	{
		checkModifiable();
		final ElementList3 children = new ElementList3();
		int total = values==null ? 0 : values.length;
		
		for (int i=0; i<total; i++)
		{
			children.add( ((ModelElement48) values[i]).getModel2() );
		}
		element.addChildren( children );
	}

	public int getDocumentationCount()
	{
		return element.countChildren("WSDLDocumentation");
	}

	public Iterator documentationIterator()
	{
		return new ElementIterator(element.childIteratorOfType("WSDLDocumentation"));
	}

	public DocumentationFacade[] getDocumentations()
	{
		ModelNode2[] children =  element.getChildArrayOfType("WSDLDocumentation");
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		DocumentationFacade[] values = new DocumentationFacade[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (DocumentationFacade) create(children[i]);
		}
		return values;
	}

	/**
	 * Creates a new WSDLDocumentation child on every call.
	 */
	public DocumentationFacade getPrimaryDocumentation()
	{
		checkModifiable();
		return (DocumentationFacade) create(element.createChild("WSDLDocumentation"));
	}

	public DocumentationFacade getDocumentationByName(final String value)
	{
		return (DocumentationFacade) create(element.findChild("WSDLDocumentation", value));
	}

	/**
	 * The read-only flag is stored as the node's import flag, and isDirty reads that same flag:
	 * after setReadOnly(true), isDirty() returns true.
	 */
	public void setReadOnly(final boolean value)
	{
		checkModifiable();
		element.setImport(value);
	}

	public boolean isDirty()
	{
		return element.isImport();
	}

	/**
	 * The name is stored as the import location and read back by getName43.
	 */
	public void setName(final String value)
	{
		checkModifiable();
		element.setImportLocation(value);
	}

	public String getName43()
	{
		return element.getImportLocation();
	}

	/**
	 * addEffect, addStereotypeByName and addRelatedElement share one routing rule; none of the
	 * stereotype methods calls checkModifiable.
	 */
	@Override
	public void addEffect(final String value)
	{
		final Subscription[] listeners = element.getModelViewArray();
		
		// Without views the stereotype is added directly; otherwise the change goes through the stereotype service.
		if (listeners==null || listeners.length==0)
		{
			element.getStereotypes().addByName(value, element.getProject());
		}
		else
		{
			// The task carries this adapter and the name. The service receives only the first
			// view, the change tracker of the wrapped node's repository, and the node's
			// "stereotypes" property, which must be a ProxyValueHolder or the cast fails.
			final StereotypeTask listener = new StereotypeTask(this, value);
			final DiagramElement2 model = listeners[0].getView();
			final ChangeTracker tracker = getModel2().getRepository();
			final ProxyValueHolder source = (ProxyValueHolder) element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener, model, source, tracker);
		}
	}

	@Override
	public void removeEffect(final String value)
	{
		// Removal works on the list directly even when views exist, and does nothing when the node
		// has no stereotype list.
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			list.removeByName(value);
		}
	}

	@Override
	public void addRelatedElement(final ClassifierDescriptor value)
	{
		// Both checks run before any change. A null descriptor, or one whose caption differs from
		// the node's model type, throws IllegalArgumentException; for a node of type "A" and a
		// descriptor captioned "B", nothing is added.
		if (value == null)
		{
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		if (!element.getModelType().equals(value.getCaption()))
		{
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}
		final Subscription[] listeners = element.getModelViewArray();
		
		if (listeners==null || listeners.length==0)
		{
			// Without views, the descriptor's own node is added, rather than a lookup by name as
			// in addEffect.
			element.getStereotypes().add(((ModelElement48) value).getModel2());
		}
		else
		{
			final StereotypeTask listener = new StereotypeTask(this, value);
			final DiagramElement2 model = listeners[0].getView();
			final ChangeTracker tracker = getModel2().getRepository();
			final ProxyValueHolder source = (ProxyValueHolder) element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener, model, source, tracker);
		}
	}

	@Override
	public void removeRelatedElement(final ClassifierDescriptor value)
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			// The descriptor is unwrapped through ModelElement48 and removed as a node.
			list.remove(((ModelElement48) value).getModel2());
		}
	}

	@Override
	public boolean hasEffect(final String value)
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			// Matches by the name string; a missing list means that no stereotype is present.
			return list.contains(value);
		}
		return false;
	}

	@Override
	public int getEffectCount()
	{
		// A missing list counts as zero stereotypes.
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			return list.size();
		}
		return 0;
	}

	public String[] getStereotypeNames()
	{
		final StereotypeList list = element.getStereotypes();
		
		// A missing list returns null, while a list whose toArray gives null returns an empty
		// array; otherwise there is one name per stereotype node, in list order.
		if (list != null)
		{
			final ModelNode2[] children =  list.toArray();
			int total = children == null ? 0 : children.length;
			final String[] values = new String[total];
			
			for (int i=0; i<total; i++)
			{
				values[i] = children[i].getName();
			}
			return values;
		}
		return null;
	}

	public Iterator stereotypeNameIterator()
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			return new StereotypeIterator(list.elements());
		}
		// A missing list yields the shared empty iterator instead of null.
		return EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator getRelatedElementIterator()
	{
		// Unlike the name iterator, this dereferences the stereotype list directly and so assumes
		// the node has one.
		return new ElementIterator(element.getStereotypes().elements());
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements()
	{
		// Stereotype nodes are wrapped back into descriptors by create; a null array from toArray
		// is returned as null.
		ModelNode2[] children =  element.getStereotypes().toArray();
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		ClassifierDescriptor[] values = new ClassifierDescriptor[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (ClassifierDescriptor) create(children[i]);
		}
		return values;
	}

	/**
	 * Same routing as addEffect: a direct add by name when there are no views, otherwise the
	 * change goes through StereotypeService with the first view.
	 */
	public void addStereotypeByName(final String value)
	{
		final Subscription[] listeners = element.getModelViewArray();
		
		if (listeners==null || listeners.length==0)
		{
			element.getStereotypes().addByName(value, element.getProject());
		}
		else
		{
			final StereotypeTask listener = new StereotypeTask(this, value);
			final DiagramElement2 model = listeners[0].getView();
			final ChangeTracker tracker = getModel2().getRepository();
			final ProxyValueHolder source = (ProxyValueHolder) element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener, model, source, tracker);
		}
	}

	/**
	 * The methods from here to getStereotypeArray repeat the earlier stereotype accessors under
	 * other names and behave the same way.
	 */
	public void removeStereotypeByName(final String value)
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			list.removeByName(value);
		}
	}

	public boolean hasStereotypeNamed(final String value)
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			return list.contains(value);
		}
		return false;
	}

	public int getStereotypeTotal()
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			return list.size();
		}
		return 0;
	}

	public String[] getStereotypeNameList()
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			final ModelNode2[] children =  list.toArray();
			int total = children == null ? 0 : children.length;
			final String[] values = new String[total];
			
			for (int i=0; i<total; i++)
			{
				values[i] = children[i].getName();
			}
			return values;
		}
		return null;
	}

	public Iterator stereotypeNameIteratorAll()
	{
		final StereotypeList list = element.getStereotypes();
		
		if (list != null)
		{
			return new StereotypeIterator(list.elements());
		}
		return EmptyIterator.INSTANCE;
	}

	public Iterator stereotypeIteratorAll()
	{
		return new ElementIterator(element.getStereotypes().elements());
	}

	public ClassifierDescriptor[] getStereotypeArray()
	{
		ModelNode2[] children =  element.getStereotypes().toArray();
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		ClassifierDescriptor[] values = new ClassifierDescriptor[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (ClassifierDescriptor) create(children[i]);
		}
		return values;
	}

	/**
	 * Tags are kept in the node's voices list rather than as typed children, and, unlike the child
	 * mutators, these list methods skip checkModifiable.
	 */
	public void addTag(final Constraint2 value)
	{
		element.getVoices().add(((ModelElement48) value).getModel2());
	}

	public void removeTag(final Constraint2 value)
	{
		element.getVoices().remove(((ModelElement48) value).getModel2());
	}

	/**
	 * The index is a position in the voices list.
	 */
	public Constraint2 getTagAt(final int index)
	{
		return (Constraint2) create(element.getVoices().get(index));
	}

	public void removeTagAt(final int index)
	{
		removeTag(getTagAt(index));
	}

	public int getTagCount()
	{
		return element.getVoices().size();
	}

	public Iterator tagIterator()
	{
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] getTags()
	{
		ModelNode2[] children =  element.getVoices().getElements();
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		Constraint2[] values = new Constraint2[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (Constraint2) create(children[i]);
		}
		return values;
	}

	/**
	 * Constraint facades are Comment objects stored in the node's comments list.
	 */
	public void addConstraint(final Comment value)
	{
		element.getComments().add(((ModelElement48) value).getModel2());
	}

	public void removeConstraint(final Comment value)
	{
		element.getComments().remove(((ModelElement48) value).getModel2());
	}

	public Comment getConstraintAt(final int index)
	{
		return (Comment) create(element.getComments().get(index));
	}

	public void removeConstraintAt(final int index)
	{
		removeConstraint(getConstraintAt(index));
	}

	public int getConstraintCount()
	{
		return element.getComments().size();
	}

	public Iterator constraintIterator()
	{
		return new ElementIterator(element.getComments().iterator());
	}

	public Comment[] getConstraints()
	{
		ModelNode2[] children =  element.getComments().getElements();
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		Comment[] values = new Comment[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (Comment) create(children[i]);
		}
		return values;
	}

	/**
	 * Comment facades are Dependency objects stored in the node's references list, so getComments
	 * returns Dependency values.
	 */
	public void addComment(final Dependency value)
	{
		element.getReferences().add(((ModelElement48) value).getModel2());
	}

	public void removeComment(final Dependency value)
	{
		element.getReferences().remove(((ModelElement48) value).getModel2());
	}

	public Dependency getCommentAt(final int index)
	{
		return (Dependency) create(element.getReferences().get(index));
	}

	public void removeCommentAt(final int index)
	{
		removeComment(getCommentAt(index));
	}

	public int getCommentCount()
	{
		return element.getReferences().size();
	}

	public Iterator commentIterator()
	{
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] getComments()
	{
		ModelNode2[] children =  element.getReferences().getElements();
		
		if (children == null)
		{
			return null;
		}
		int total = children.length;
		Dependency[] values = new Dependency[total];
		
		for (int i=0; i<total; i++)
		{
			values[i] = (Dependency) create(children[i]);
		}
		return values;
	}

	/**
	 * setQualifier writes the transit-from field, which getAlias reads back; getQualifier reads a
	 * different field, set by setQualifier2.
	 */
	public void setQualifier(final String value)
	{
		checkModifiable();
		element.setTransitFrom(value);
	}

	public String getAlias()
	{
		return element.getTransitFrom();
	}

	/**
	 * The note is the transit-to field.
	 */
	public void setNote(final String value)
	{
		checkModifiable();
		element.setTransitTo(value);
	}

	public String getNote()
	{
		return element.getTransitTo();
	}

	/**
	 * Null clears the message; otherwise the facade's node must be a WsdlMessage or the cast
	 * throws ClassCastException.
	 */
	public void setOwnerElement(final OwnerElement value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setMessage((WsdlMessage) ((ModelElement48) value).getModel2());
		}
		else
		{
			element.setMessage((WsdlMessage) null);
		}
	}

	public OwnerElement getOwnerElement()
	{
		return (OwnerElement) create(element.getMessage());
	}

	/**
	 * Unwraps by reading the element field of the concrete ModelElementWrapper6 class, so only
	 * that implementation is accepted; null clears the status.
	 */
	public void setOwner(final Classifier3 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmStatus(((ModelElementWrapper6) value).element);
		}
		else
		{
			element.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getOwner()
	{
		return (Classifier3) create(element.getPmStatus());
	}

	/**
	 * The owner setters below follow the same rule, each requiring its own concrete class:
	 * TriggerImpl for difficulty, AssociationImpl for priority, BehaviorAdapter for version,
	 * ElementWrapper for iteration, AssociationWrapper for phase and AssociationElementProxy for
	 * discipline.
	 */
	public void setNamespaceOwner(final Classifier2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmDifficulty(((TriggerImpl) value).element);
		}
		else
		{
			element.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getNamespaceOwner()
	{
		return (Classifier2) create(element.getPmDifficulty());
	}

	public void setPackageOwner(final ModelElementHolder value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmPriority(((AssociationImpl) value).element);
		}
		else
		{
			element.setPmPriority((PmPriority) null);
		}
	}

	public ModelElementHolder getPackageOwner()
	{
		return (ModelElementHolder) create(element.getPmPriority());
	}

	public void setTypeOwner(final Behavior2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmVersion(((BehaviorAdapter) value).element);
		}
		else
		{
			element.setPmVersion((PmVersion) null);
		}
	}

	public Behavior2 getTypeOwner()
	{
		return (Behavior2) create(element.getPmVersion());
	}

	public void setOperationOwner(final Association4 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmIteration(((ElementWrapper) value).element);
		}
		else
		{
			element.setPmIteration((PmIteration) null);
		}
	}

	public Association4 getOperationOwner()
	{
		return (Association4) create(element.getPmIteration());
	}

	public void setAttributeOwner(final Operation2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmPhase(((AssociationWrapper) value).element);
		}
		else
		{
			element.setPmPhase((PmPhase) null);
		}
	}

	public Operation2 getAttributeOwner()
	{
		return (Operation2) create(element.getPmPhase());
	}

	public void setAssociationOwner(final AssociationElement value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setPmDiscipline(((AssociationElementProxy) value).element);
		}
		else
		{
			element.setPmDiscipline((PmDiscipline) null);
		}
	}

	public AssociationElement getAssociationOwner()
	{
		return (AssociationElement) create(element.getPmDiscipline());
	}

	/**
	 * Stored as the author field and returned by getQualifier.
	 */
	public void setQualifier2(final String value)
	{
		checkModifiable();
		element.setPmAuthor(value);
	}

	public String getQualifier()
	{
		return element.getPmAuthor();
	}

	/**
	 * Label and caption hold the creation and last-modified values as plain strings; nothing here
	 * parses them.
	 */
	public void setLabel(final String value)
	{
		checkModifiable();
		element.setPmCreateDateTime(value);
	}

	public String getLabel()
	{
		return element.getPmCreateDateTime();
	}

	public void setCaption(final String value)
	{
		checkModifiable();
		element.setPmLastModified(value);
	}

	public String getCaption()
	{
		return element.getPmLastModified();
	}

	/**
	 * The title is the user ID, and the order is its last numeric value.
	 */
	public void setTitle(final String value)
	{
		checkModifiable();
		element.setUserID(value);
	}

	public String getTitle()
	{
		return element.getUserID();
	}

	public void setOrder(final int value)
	{
		checkModifiable();
		element.setUserIDLastNumericValue(value);
	}

	public int getOrder()
	{
		return element.getUserIDLastNumericValue();
	}

	/**
	 * The diagram is the node's tagged-value list, unwrapped from an OwnerWrapper; null clears it.
	 */
	@Override
	public void setDiagram(final Namespace2 value)
	{
		checkModifiable();
		if (value != null)
		{
			element.setTaggedValues(((OwnerWrapper) value).element);
		}
		else
		{
			element.setTaggedValues((TaggedValueList) null);
		}
	}

	@Override
	public Namespace2 getDiagram()
	{
		return (Namespace2) create(element.getTaggedValues());
	}

	/**
	 * Multiplicity and default value are stored as the quality score and quality reason, which
	 * getQualityScore and getQualityReason read back.
	 */
	public void setMultiplicity(final int value)
	{
		checkModifiable();
		element.setQualityScore(value);
	}

	@Override
	public int getQualityScore()
	{
		return element.getQualityScore();
	}

	public void setDefaultValue(final String value)
	{
		checkModifiable();
		element.setQualityReason(value);
	}

	@Override
	public String getQualityReason()
	{
		return element.getQualityReason();
	}

	/**
	 * setDocumentation writes the plain documentation that getDocumentation returns.
	 */
	@Override
	public void setDocumentation(final String value)
	{
		checkModifiable();
		element.setDocumentationPlain(value);
	}

	@Override
	public String getDocumentation()
	{
		return element.getDocumentationPlain();
	}

	/**
	 * This writes the node's documentation, which getTransitFrom returns as text; it does not
	 * touch the transit-from field behind getAlias.
	 */
	@Override
	public void setTransitFrom2(final String value)
	{
		checkModifiable();
		element.setDocumentation(value);
	}

	@Override
	public String getTransitFrom()
	{
		return element.getDocumentationText();
	}

	/**
	 * The flag is passed unchanged to the node's getDocumentation(boolean), which chooses the
	 * returned text.
	 */
	@Override
	public String getDocumentationValue(boolean value)
	{
		return element.getDocumentation(value);
	}

}
