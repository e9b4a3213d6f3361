/*
 * Adapts a UmlElementModel node to the IUmlElement wrapper API by forwarding calls to the node
 * held in repository. The node keeps its child collections apart by type-name strings such as
 * "XMLModelElement" or "WSDLDocumentation". Incoming wrappers are unwrapped with getModel2, and
 * returned nodes are wrapped again with create. The typed child collections and the property
 * setters call checkModifiable before changing the node. Stereotype additions go through
 * StereotypeService with the first diagram view when the node has views, and go straight into the
 * stereotype list otherwise. The tagged-value methods use that same stereotype list.
 */
package app.model;

import java.util.Iterator;

/*===============================================
| Wrapper for the UML element model
+==============================================*/
public class UmlElementWrapper3 extends ModelElement48 implements IUmlElement 
{
  	/**
  	 * Typed view of the node given to the constructor; every read and write in this class goes to
  	 * it.
  	 */
  	protected final UmlElementModel repository;

	/**
	 * Casts the argument to UmlElementModel, so constructing with any other node kind fails with a
	 * ClassCastException.
	 */
	public UmlElementWrapper3(ModelNode2 repository)
	{
		this.repository = (UmlElementModel) repository;
	}
	
	/**
	 * Hands back the wrapped node; the add and remove methods here call this on their arguments to
	 * reach the underlying node.
	 */
	@Override
	public ModelNode2 getModel2()
	{
		return repository;
	}

	//=================================================
	// XMLModelElement children
	//=================================================

	public void addElement(ProjectModel value)
	{
		// Unwraps the argument through ModelElement48.getModel2 and adds that node as a child, so
		// the value must be a ModelElement48 or the cast fails.
		checkModifiable();
		repository.addChild(((ModelElement48)value).getModel2());
	}

	public void removeElement(ProjectModel value)
	{
		checkModifiable();
		repository.removeChild(((ModelElement48)value).getModel2());
	}

	public ProjectModel getElementAt(int index)
	{
		// Fetches the child by type name "XMLModelElement" and index, then wraps it with create;
		// the cast needs create to return a ProjectModel for that node.
		return (ProjectModel) create(
			repository.getChild("XMLModelElement", index));
	}

	public void removeElementAt(int index)
	{
		checkModifiable();
		// Resolves the index to a wrapper first, and removeElement then unwraps it again, so the
		// removal is by node rather than by position.
		removeElement(getElementAt(index));
	}

	public void addElements(ProjectModel[] items)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// A null array counts as zero items, so addChildren is still called, with an empty list;
		// e.g. items == null gives len 0 and an empty ElementList3.
		int len = (items == null) ? 0 : items.length;
		for (int i = 0;i < len;i++)
		{
			// Nodes are collected in argument order and handed to the repository in one
			// addChildren call instead of one addChild per item.
			ModelNode2 node = ((ModelElement48)items[i]).getModel2();
			elements.add(node);
		}
		repository.addChildren(elements);
	}

	public int elementCount()
	{
		// Counts only children of type "XMLModelElement", not the attribute, text or other typed
		// children.
		return repository.countChildren("XMLModelElement");
	}

	public Iterator elementIterator()
	{
		return new ElementIterator(repository.childIteratorOfType("XMLModelElement"));
	}

	public ProjectModel[] getElements()
	{
		ModelNode2[] items = repository.getChildArrayOfType("XMLModelElement");
		// A null array from the repository is passed on as null rather than as an empty array, so
		// callers must handle both.
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		ProjectModel[] array = new ProjectModel[size];
		for (int i = 0;i < size;i++)
		{
			// Each node is wrapped in turn, so the result keeps the repository's order; e.g. three
			// children give a length-3 array whose index 0 wraps the first child.
			array[i] = (ProjectModel) create(items[i]);
		}
		return array;
	}

	public ProjectModel getFirstElement()
	{
		checkModifiable();
		// Takes the first child of this type from the repository and wraps it with create.
		return (ProjectModel) create(repository.getFirstChild("XMLModelElement"));
	}

	public ProjectModel getElementByName(String id)
	{
		// Searches this type's children by the given id through findChild and wraps whatever it
		// returns.
		return (ProjectModel) create(
			repository.findChild("XMLModelElement", id));
	}



	//========================================================
	// XMLModelAttribute children
	//========================================================

	public void addAttribute(XmlModelAttribute value)
	{
		// Same pattern as the element group, for children typed "XMLModelAttribute" and wrapped as
		// XmlModelAttribute.
		checkModifiable();
		repository.addChild(((ModelElement48)value).getModel2());
	}

	public void removeAttribute(XmlModelAttribute value)
	{
		checkModifiable();
		repository.removeChild(((ModelElement48)value).getModel2());
	}

	public XmlModelAttribute getAttribute(int index)
	{
		return (XmlModelAttribute) create(
			repository.getChild("XMLModelAttribute", index));
	}

	public void removeAttributeAt(int index)
	{
		checkModifiable();
		removeAttribute(getAttribute(index));
	}

	public void addAttributes(XmlModelAttribute[] items)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// As with elements, a null array means zero items and still ends in one addChildren call.
		int len = (items == null) ? 0 : items.length;
		for (int i = 0;i < len;i++)
		{
			ModelNode2 node = ((ModelElement48)items[i]).getModel2();
			elements.add(node);
		}
		repository.addChildren(elements);
	}

	public int attributeCount()
	{
		return repository.countChildren("XMLModelAttribute");
	}

	public Iterator attributeIterator()
	{
		return new ElementIterator(repository.childIteratorOfType("XMLModelAttribute"));
	}

	public XmlModelAttribute[] getAttributes()
	{
		ModelNode2[] items =
			repository.getChildArrayOfType("XMLModelAttribute");
		// A null child array is returned as null; otherwise the array is wrapped one for one.
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		XmlModelAttribute[] array =
			new XmlModelAttribute[size];
		for (int i = 0;i < size;i++)
		{
			array[i] =
				(XmlModelAttribute) create(items[i]);
		}
		return array;
	}

	public XmlModelAttribute getFirstAttribute()
	{
		checkModifiable();
		return (XmlModelAttribute) create(repository.getFirstChild("XMLModelAttribute"));
	}

	public XmlModelAttribute getAttributeByName(String id)
	{
		// The lookup is limited to children typed "XMLModelAttribute".
		return (XmlModelAttribute) create(
			repository.findChild("XMLModelAttribute", id));
	}

	//=================================================
	// XMLModelText children
	//=================================================

	public void addText(XmlModelText value)
	{
		// Children typed "XMLModelText" use the same add, remove, index, count, iterate and lookup
		// pattern, wrapped as XmlModelText.
		checkModifiable();
		repository.addChild(((ModelElement48)value).getModel2());
	}

	public void removeText(XmlModelText value)
	{
		checkModifiable();
		repository.removeChild(((ModelElement48)value).getModel2());
	}

	public XmlModelText getText(int index)
	{
		return (XmlModelText) create(
			repository.getChild("XMLModelText", index));
	}

	public void removeTextAt(int index)
	{
		checkModifiable();
		removeText(getText(index));
	}

	public void addTexts(XmlModelText[] items)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// A null argument is treated as an empty batch.
		int len = (items == null) ? 0 : items.length;
		for (int i = 0;i < len;i++)
		{
			ModelNode2 node = ((ModelElement48)items[i]).getModel2();
			elements.add(node);
		}
		repository.addChildren(elements);
	}

	public int textCount()
	{
		return repository.countChildren("XMLModelText");
	}

	public Iterator textIterator()
	{
		return new ElementIterator(repository.childIteratorOfType("XMLModelText"));
	}

	public XmlModelText[] getTexts()
	{
		ModelNode2[] items =
			repository.getChildArrayOfType("XMLModelText");
		// A null array from the repository is passed through as null.
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		XmlModelText[] array =
			new XmlModelText[size];
		for (int i = 0;i < size;i++)
		{
			array[i] =
				(XmlModelText) create(items[i]);
		}
		return array;
	}

	public XmlModelText getFirstText()
	{
		checkModifiable();
		return (XmlModelText) create(repository.getFirstChild("XMLModelText"));
	}

	public XmlModelText getTextByName(String id)
	{
		return (XmlModelText) create(
			repository.findChild("XMLModelText", id));
	}

	//=================================================
	// XMLNamespaceAttribute children
	//=================================================

	public void addNamespaceAttribute(XmlNamespaceAttribute value)
	{
		// Children typed "XMLNamespaceAttribute" follow the same pattern, wrapped as
		// XmlNamespaceAttribute.
		checkModifiable();
		repository.addChild(((ModelElement48)value).getModel2());
	}

	public void removeNamespaceAttribute(XmlNamespaceAttribute value)
	{
		checkModifiable();
		repository.removeChild(((ModelElement48)value).getModel2());
	}

	public XmlNamespaceAttribute getNamespaceAttribute(int index)
	{
		return (XmlNamespaceAttribute) create(
			repository.getChild("XMLNamespaceAttribute", index));
	}

	public void removeNamespaceAttributeAt(int index)
	{
		checkModifiable();
		removeNamespaceAttribute(getNamespaceAttribute(index));
	}

	public void addNamespaceAttributes(XmlNamespaceAttribute[] items)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// A null argument is treated as an empty batch.
		int len = (items == null) ? 0 : items.length;
		for (int i = 0;i < len;i++)
		{
			ModelNode2 node = ((ModelElement48)items[i]).getModel2();
			elements.add(node);
		}
		repository.addChildren(elements);
	}

	public int namespaceAttributeCount()
	{
		return repository.countChildren("XMLNamespaceAttribute");
	}

	public Iterator namespaceAttributeIterator()
	{
		return new ElementIterator(repository.childIteratorOfType("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute[] getNamespaceAttributes()
	{
		ModelNode2[] items =
			repository.getChildArrayOfType("XMLNamespaceAttribute");
		// A null array from the repository is passed through as null.
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		XmlNamespaceAttribute[] array =
			new XmlNamespaceAttribute[size];
		for (int i = 0;i < size;i++)
		{
			array[i] =
				(XmlNamespaceAttribute) create(items[i]);
		}
		return array;
	}

	public XmlNamespaceAttribute getFirstNamespaceAttribute()
	{
		checkModifiable();
		return (XmlNamespaceAttribute) create(repository.getFirstChild("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute getNamespaceAttributeByName(String id)
	{
		return (XmlNamespaceAttribute) create(
			repository.findChild("XMLNamespaceAttribute", id));
	}

	//=================================================
	// ValueSpecification children
	//=================================================

	public void addValueSpecification(ValueSpecification value)
	{
		// Children typed "ValueSpecification" follow the same pattern, wrapped as
		// ValueSpecification.
		checkModifiable();
		repository.addChild(((ModelElement48)value).getModel2());
	}

	public void removeValueSpecification(ValueSpecification value)
	{
		checkModifiable();
		repository.removeChild(((ModelElement48)value).getModel2());
	}

	public ValueSpecification getValueSpecification(int index)
	{
		return (ValueSpecification) create(
			repository.getChild("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(int index)
	{
		checkModifiable();
		removeValueSpecification(getValueSpecification(index));
	}

	public void addValueSpecifications(ValueSpecification[] items)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// A null argument is treated as an empty batch.
		int len = (items == null) ? 0 : items.length;
		for (int i = 0;i < len;i++)
		{
			ModelNode2 node = ((ModelElement48)items[i]).getModel2();
			elements.add(node);
		}
		repository.addChildren(elements);
	}

	public int valueSpecificationCount()
	{
		return repository.countChildren("ValueSpecification");
	}

	public Iterator valueSpecificationIterator()
	{
		return new ElementIterator(repository.childIteratorOfType("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications()
	{
		ModelNode2[] items =
			repository.getChildArrayOfType("ValueSpecification");
		// A null array from the repository is passed through as null.
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		ValueSpecification[] array =
			new ValueSpecification[size];
		for (int i = 0;i < size;i++)
		{
			array[i] =
				(ValueSpecification) create(items[i]);
		}
		return array;
	}

	public ValueSpecification getFirstValueSpecification()
	{
		checkModifiable();
		return (ValueSpecification) create(repository.getFirstChild("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationByName(String id)
	{
		return (ValueSpecification) create(
			repository.findChild("ValueSpecification", id));
	}

	//=================================================
	// WSDLDocumentation children
	//=================================================

	public void addDocumentation(DocumentationFacade value)
	{
		// Children typed "WSDLDocumentation" are handled through DocumentationFacade wrappers with
		// the same pattern.
		checkModifiable();
		repository.addChild(((ModelElement48)value).getModel2());
	}

	public void removeDocumentation(DocumentationFacade value)
	{
		checkModifiable();
		repository.removeChild(((ModelElement48)value).getModel2());
	}

	public DocumentationFacade getDocumentation(int index)
	{
		return (DocumentationFacade) create(
			repository.getChild("WSDLDocumentation", index));
	}

	public void removeDocumentationAt(int index)
	{
		checkModifiable();
		removeDocumentation(getDocumentation(index));
	}

	public void addDocumentations(DocumentationFacade[] items)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// A null argument is treated as an empty batch.
		int len = (items == null) ? 0 : items.length;
		for (int i = 0;i < len;i++)
		{
			ModelNode2 node = ((ModelElement48)items[i]).getModel2();
			elements.add(node);
		}
		repository.addChildren(elements);
	}

	public int documentationCount()
	{
		return repository.countChildren("WSDLDocumentation");
	}

	public Iterator documentationIterator()
	{
		return new ElementIterator(repository.childIteratorOfType("WSDLDocumentation"));
	}

	public DocumentationFacade[] getDocumentations()
	{
		ModelNode2[] items =
			repository.getChildArrayOfType("WSDLDocumentation");
		// A null array from the repository is passed through as null.
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		DocumentationFacade[] array =
			new DocumentationFacade[size];
		for (int i = 0;i < size;i++)
		{
			array[i] =
				(DocumentationFacade) create(items[i]);
		}
		return array;
	}

	public DocumentationFacade getFirstDocumentation()
	{
		checkModifiable();
		return (DocumentationFacade) create(repository.getFirstChild("WSDLDocumentation"));
	}

	public DocumentationFacade getDocumentationByName(String id)
	{
		return (DocumentationFacade) create(
			repository.findChild("WSDLDocumentation", id));
	}

	public void setActive(boolean active)
	{
		checkModifiable();
		// The active flag is stored on the node itself, so every wrapper of the same node sees the
		// change.
		repository.setActive(active);
	}

	public boolean isActive()
	{
		return repository.isActive();
	}

	public void setName(String name)
	{
		checkModifiable();
		repository.setName(name);
	}

	public String getName16()
	{
		// Reads the name stored by setName directly from the node.
		return repository.getName();
	}

	//==============================================================
	// Stereotype editing
	//==============================================================

	@Override
	public void addEffect(String key)
	{
		// The view array decides which route the addition takes: the StereotypeService route or a
		// direct edit of the stereotype list.
		Subscription[] subs = repository.getModelViewArray();
		// When the element is shown on a diagram, the change goes through the stereotype service
		if (subs != null && subs.length != 0)
		{
            StereotypeTask cmd =
                new StereotypeTask(this, key);
			// Only the first view's diagram element goes to the service, even when the node is
			// shown in several views.
			DiagramElement2 node = subs[0].getView();
			ChangeTracker currentTracker = getModel2().getRepository();

			// The "stereotypes" property is cast to ProxyValueHolder, so the service gets the
			// holder for that property along with the tracker from the node's repository.
			ProxyValueHolder propertyLink = (ProxyValueHolder) repository.getProperty("stereotypes");

			StereotypeService service = StereotypeService.getInstance();
			service.execute(cmd, node, propertyLink, currentTracker);
		}
		else
		{
			// With no views, the name is added straight to the node's list, and the node's project
			// is passed along with it.
			StereotypeList stereotypeList = repository.getStereotypeList();
			stereotypeList.addByName(key, repository.getProject());
		}
	}

	@Override
	public void removeEffect(String key)
	{
		// Removal always edits the list directly without the service, and does nothing when the
		// node has no stereotype list.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			stereotypeList.removeByName(key);
		}
	}

	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype)
	{
		// A null stereotype is rejected before any lookup.
		if (stereotype == null)
		{
            throw new IllegalArgumentException("Stereotype cannot be null.");
		}

		// The node's model type must equal the stereotype's caption; e.g. a node whose
		// getModelType() returns "Junction" accepts only a stereotype whose getCaption() returns
		// "Junction".
		if (!this.repository.getModelType().equals(stereotype.getCaption()))
		{
            throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}

		Subscription[] subs = this.repository.getModelViewArray();
		if (subs != null && subs.length != 0)
		{
            // Takes the same service route as addEffect, but the task is built from the stereotype
            // object instead of a name.
            StereotypeTask cmd =
                new StereotypeTask(this, stereotype);
			DiagramElement2 node = subs[0].getView();
			ChangeTracker currentTracker = getModel2().getRepository();

			ProxyValueHolder propertyLink = (ProxyValueHolder) this.repository.getProperty("stereotypes");

			StereotypeService service = StereotypeService.getInstance();
			service.execute(cmd, node, propertyLink, currentTracker);
		}
		else
		{
			StereotypeList stereotypeList = this.repository.getStereotypeList();
			// Without views, the stereotype wrapper is unwrapped and its node is added to the
			// list.
			stereotypeList.add(((ModelElement48)stereotype).getModel2());
		}
	}

	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype)
	{
		StereotypeList stereotypeList = this.repository.getStereotypeList();
		if (stereotypeList != null)
		{
			// Unwraps the stereotype through ModelElement48 and removes that node; nothing happens
			// when the list is absent.
			stereotypeList.remove(((ModelElement48)stereotype).getModel2());
		}
	}


	@Override
	public boolean hasEffect(String key)
	{
		// Returns false when the node has no stereotype list, so a missing list reads the same as
		// a missing name.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			return stereotypeList.containsName(key);
		}

		return false;
	}

	@Override
	public int getEffectCount()
	{
		// Returns 0 when the node has no stereotype list.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			return stereotypeList.size();
		}

		return 0;
	}

	public String[] getStereotypeNames()
	{
		// Three outcomes: a null list gives null; a list whose toArray returns null gives an empty
		// array; otherwise the result has one name per node, e.g. two stereotypes give a length-2
		// array.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			ModelNode2[] nodes = stereotypeList.toArray();
			int len = (nodes == null) ? 0 : nodes.length;
			String[] result = new String[len];
			for (int i = 0;i < len;i++)
			{
				result[i] = nodes[i].getName();
			}
			return result;
		}

		return null;
	}

	public Iterator getStereotypeIterator()
	{
		// Returns EmptyIterator.INSTANCE when no list exists, so callers can iterate without a
		// null check.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			return new StereotypeIterator(stereotypeList.iterator());
		}

		return EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator getRelatedElementIterator()
	{
		// Wraps the list iterator in ElementIterator, whereas getStereotypeIterator uses
		// StereotypeIterator.
		return new ElementIterator(this.repository.getStereotypeList().iterator());
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements()
	{
		// Reads through getStereotypes() rather than getStereotypeList(); a null element array
		// yields null, and otherwise each node is wrapped as a ClassifierDescriptor.
		ModelNode2[] items = repository.getStereotypes().getElements();
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		ClassifierDescriptor[] array = new ClassifierDescriptor[size];
		for (int i = 0;i < size;i++)
		{
			array[i] = (ClassifierDescriptor) create(items[i]);
		}
		return array;
	}


	//====================================================
	// Tagged value editing
	//====================================================

    public void applyTaggedValue(String key)
	{
		// The tagged-value methods all act on the node's stereotype list; this one takes the same
		// two routes as addEffect, either the service with the first view or a by-name add.
		Subscription[] subs = repository.getModelViewArray();
		if (subs != null && subs.length != 0)
		{
            StereotypeTask cmd =
                new StereotypeTask(this, key);
			DiagramElement2 node = subs[0].getView();
			ChangeTracker currentTracker = getModel2().getRepository();

			ProxyValueHolder propertyLink = (ProxyValueHolder) repository.getProperty("stereotypes");

			StereotypeService service = StereotypeService.getInstance();
			service.execute(cmd, node, propertyLink, currentTracker);
		}
		else
		{
			StereotypeList stereotypeList = repository.getStereotypeList();
			stereotypeList.addByName(key, repository.getProject());
		}
	}

	public void removeTaggedValue(String key)
	{
		// Removes directly by name, skipping the service, and does nothing when there is no list.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			stereotypeList.removeByName(key);
		}
	}

	public boolean hasTaggedValue(String key)
	{
		// Returns false when there is no list.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			return stereotypeList.containsName(key);
		}

		return false;
	}

	public int taggedValueCount()
	{
		// Returns 0 when there is no list.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			return stereotypeList.size();
		}

		return 0;
	}

	public String[] getTaggedValueNames()
	{
		// Returns null for a missing list, and an empty array when toArray returns null.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			ModelNode2[] nodes = stereotypeList.toArray();
			int len = (nodes == null) ? 0 : nodes.length;
			String[] result = new String[len];
			for (int i = 0;i < len;i++)
			{
				result[i] = nodes[i].getName();
			}
			return result;
		}

		return null;
	}

	public Iterator taggedValueIterator()
	{
		// Falls back to EmptyIterator.INSTANCE when there is no list.
		StereotypeList stereotypeList = repository.getStereotypeList();
		if (stereotypeList != null)
		{
			return new StereotypeIterator(stereotypeList.iterator());
		}

		return EmptyIterator.INSTANCE;
	}

	public Iterator getTaggedValueEntries()
	{
		return new ElementIterator(this.repository.getStereotypeList().iterator());
	}

	public Stereotype[] getTaggedValues()
	{
		// Wraps each stereotype node as a Stereotype; a null element array yields null.
		ModelNode2[] items = repository.getStereotypes().getElements();
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		Stereotype[] array = new Stereotype[size];
		for (int i = 0;i < size;i++)
		{
			array[i] = (Stereotype) create(items[i]);
		}
		return array;
	}

	@Override
	public void setDiagram(Namespace2 diagram)
	{
		checkModifiable();
		// A non-null argument must be an OwnerWrapper, and its element, a TaggedValueList, is
		// stored as the node's tagged values; null clears them.
		if (diagram != null)
		{
			TaggedValueList node =
				((OwnerWrapper)diagram).element;
			repository.setTaggedValues(node);
		}
		else
		{
			repository.setTaggedValues((TaggedValueList) null);
		}
	}

	@Override
	public Namespace2 getDiagram()
	{
		// Wraps the stored tagged values back with create, so this reads what setDiagram wrote.
		return (Namespace2) create(
			repository.getTaggedValues());
	}

	public void setPriority(int value)
	{
		checkModifiable();
		// Stores the value as the node's quality score, which getQualityScore reads back.
		repository.setQualityScore(value);
	}

	@Override
	public int getQualityScore()
	{
		return repository.getQualityScore();
	}

	public void setDocumentationText(String value)
	{
		checkModifiable();
		// Stores the text as the node's quality reason, which getQualityReason reads back.
		repository.setQualityReason(value);
	}

	@Override
	public String getQualityReason()
	{
		return repository.getQualityReason();
	}

	//=========================================================
	// Comments
	//=========================================================

	public void addComment(Comment value)
	{
		// Comments, voices and references live in lists returned by the node and are edited
		// through those lists; each argument is unwrapped with getModel2 first.
		repository.getComments().add(((ModelElement48)value).getModel2());
	}

	public void removeComment(Comment value)
	{
		repository.getComments().remove(((ModelElement48)value).getModel2());
	}

	public Comment getComment(int index)
	{
		// Indexes into the node's comment list and wraps the node found there.
		return (Comment) create(repository.getComments().get(index));
	}

	public void removeCommentAt(int index)
	{
		removeComment(getComment(index));
	}

	public int commentCount()
	{
		return repository.getComments().size();
	}

	public Iterator commentIterator()
	{
		return new ElementIterator(repository.getComments().iterator());
	}

	public Comment[] getComments()
	{
		// A null element array yields null; otherwise each comment node is wrapped in order.
		ModelNode2[] items = repository.getComments().getElements();
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		Comment[] array = new Comment[size];
		for (int i = 0;i < size;i++)
		{
			array[i] = (Comment) create(items[i]);
		}
		return array;
	}

	@Override
	public void setDocumentation(String value)
	{
		checkModifiable();
		repository.setDocumentation(value);
	}

	@Override
	public String getDocumentation()
	{
		return repository.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String name)
	{
		checkModifiable();
		// Writes the node's label, which getTransitFrom reads back; the node's transitFrom
		// property is set by setTransitFrom instead.
		repository.setLabel(name);
	}

	@Override
	public String getTransitFrom()
	{
		return repository.getLabel();
	}

	@Override
	public String getDocumentationValue(boolean allowRecursion)
	{
		// Passes the allowRecursion flag straight to the node's getDocumentationOrDefault.
		return repository.getDocumentationOrDefault(allowRecursion);
	}

	//========================================================
	// Voices
	//========================================================

	public void addVoice(Constraint2 value)
	{
		// Voices are wrapped as Constraint2 and kept in the node's voice list.
		repository.getVoices().add(((ModelElement48)value).getModel2());
	}

	public void removeVoice(Constraint2 value)
	{
		repository.getVoices().remove(((ModelElement48)value).getModel2());
	}

	public Constraint2 getVoice(int index)
	{
		return (Constraint2) create(repository.getVoices().get(index));
	}

	public void removeVoiceAt(int index)
	{
		removeVoice(getVoice(index));
	}

	public int voiceCount()
	{
		return repository.getVoices().size();
	}

	public Iterator voiceIterator()
	{
		return new ElementIterator(repository.getVoices().iterator());
	}

	public Constraint2[] getVoices()
	{
		// A null element array yields null.
		ModelNode2[] items = repository.getVoices().getElements();
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		Constraint2[] array = new Constraint2[size];
		for (int i = 0;i < size;i++)
		{
			array[i] = (Constraint2) create(items[i]);
		}
		return array;
	}

	public void addReference(Dependency value)
	{
		// References are wrapped as Dependency and kept in the node's reference list.
		repository.getReferences().add(((ModelElement48)value).getModel2());
	}

	public void removeReference(Dependency value)
	{
		repository.getReferences().remove(((ModelElement48)value).getModel2());
	}

	public Dependency getReference(int index)
	{
		return (Dependency) create(repository.getReferences().get(index));
	}

	public void removeReferenceAt(int index)
	{
		removeReference(getReference(index));
	}

	public int referenceCount()
	{
		return repository.getReferences().size();
	}

	public Iterator referenceIterator()
	{
		return new ElementIterator(repository.getReferences().iterator());
	}

	public Dependency[] getReferences()
	{
		// A null element array yields null.
		ModelNode2[] items = repository.getReferences().getElements();
		if (items == null)
		{
		    return null;
		}
		int size = items.length;
		Dependency[] array = new Dependency[size];
		for (int i = 0;i < size;i++)
		{
			array[i] = (Dependency) create(items[i]);
		}
		return array;
	}

	public void setTransitFrom(String name)
	{
		checkModifiable();
		// Writes the node's transitFrom property, which getTransitFrom4 reads back.
		repository.setTransitFrom(name);
	}

	public String getTransitFrom4()
	{
		return repository.getTransitFrom();
	}

	public void setTransitTo(String name)
	{
		checkModifiable();
		// Writes the node's transitTo property, which getTransitTo reads back.
		repository.setTransitTo(name);
	}

	public String getTransitTo()
	{
		return repository.getTransitTo();
	}

	public void setPmPriority(Classifier3 value)
	{
		checkModifiable();
		// A non-null value must be a ModelElementWrapper6, and its element is stored as the node's
		// PM status; null clears it, and getPmPriority reads it back.
		if (value != null)
		{
			PmStatus node = ((ModelElementWrapper6)value).element;
			repository.setPmStatus(node);
		}
		else
		{
			repository.setPmStatus((PmStatus) null);
		}
	}

	public Classifier3 getPmPriority()
	{
		return (Classifier3) create(
			repository.getPmStatus());
	}

	public void setPmVersion(Classifier2 value)
	{
		checkModifiable();
		// Stores the TriggerImpl's element as the node's PM difficulty, which getPmVersion reads
		// back; null clears it.
		if (value != null)
		{
			PmDifficulty node = ((TriggerImpl)value).element;
			repository.setPmDifficulty(node);
		}
		else
		{
			repository.setPmDifficulty((PmDifficulty) null);
		}
	}

	public Classifier2 getPmVersion()
	{
		return (Classifier2) create(
			repository.getPmDifficulty());
	}

	public void setPmIteration(ClassifierReference value)
	{
		checkModifiable();
		// Stores the AssociationImpl's element as the node's PM priority, which getPmIteration
		// reads back; null clears it.
		if (value != null)
		{
			PmPriority node = ((AssociationImpl)value).element;
			repository.setPmPriority(node);
		}
		else
		{
			repository.setPmPriority((PmPriority) null);
		}
	}

	public ClassifierReference getPmIteration()
	{
		return (ClassifierReference) create(
			repository.getPmPriority());
	}

	public void setPmPhase(Behavior2 value)
	{
		checkModifiable();
		// Stores the BehaviorAdapter's element as the node's PM version, which getPmPhase reads
		// back; null clears it.
		if (value != null)
		{
			PmVersion node = ((BehaviorAdapter)value).element;
			repository.setPmVersion(node);
		}
		else
		{
			repository.setPmVersion((PmVersion) null);
		}
	}

	public Behavior2 getPmPhase()
	{
		return (Behavior2) create(
			repository.getPmVersion());
	}

	public void setPmDiscipline(Association4 value)
	{
		checkModifiable();
		// Stores the ElementWrapper's element as the node's PM iteration, which getPmDiscipline
		// reads back; null clears it.
		if (value != null)
		{
			PmIteration node = ((ElementWrapper)value).element;
			repository.setPmIteration(node);
		}
		else
		{
			repository.setPmIteration((PmIteration) null);
		}
	}

	public Association4 getPmDiscipline()
	{
		return (Association4) create(
			repository.getPmIteration());
	}

	public void setPmDifficulty(Operation2 value)
	{
		checkModifiable();
		// Stores the AssociationWrapper's element as the node's PM phase, which getPmDifficulty
		// reads back; null clears it.
		if (value != null)
		{
			PmPhase node = ((AssociationWrapper)value).element;
			repository.setPmPhase(node);
		}
		else
		{
			repository.setPmPhase((PmPhase) null);
		}
	}

	public Operation2 getPmDifficulty()
	{
		return (Operation2) create(
			repository.getPmPhase());
	}


	public void setPmStatus(AssociationElement value)
	{
		checkModifiable();
		// Stores the AssociationElementProxy's element as the node's PM discipline, which
		// getPmStatus reads back; null clears it.
		if (value != null)
		{
			PmDiscipline node = ((AssociationElementProxy)value).element;
			repository.setPmDiscipline(node);
		}
		else
		{
			repository.setPmDiscipline((PmDiscipline) null);
		}
	}

	public AssociationElement getPmStatus()
	{
		return (AssociationElement) create(
			repository.getPmDiscipline());
	}

	public void setPmAuthor(String name)
	{
		checkModifiable();
		// The PM author, creation time and last-modified values are plain strings stored on the
		// node as given.
		repository.setPmAuthor(name);
	}

	public String getPmAuthor()
	{
		return repository.getPmAuthor();
	}

	public void setPmCreateDateTime(String name)
	{
		checkModifiable();
		repository.setPmCreateDateTime(name);
	}

	public String getPmCreateDateTime()
	{
		return repository.getPmCreateDateTime();
	}

	public void setPmLastModified(String name)
	{
		checkModifiable();
		repository.setPmLastModified(name);
	}

	public String getPmLastModified()
	{
		return repository.getPmLastModified();
	}



	public void setUserId(String value)
	{
		checkModifiable();
		// The user id string and its last numeric value are stored separately, and neither setter
		// changes the other.
		repository.setUserId(value);
	}

	public String getUserId()
	{
		return repository.getUserId();
	}

	public void setUserIdLastNumericValue(int value)
	{
		checkModifiable();
		repository.setUserIdLastNumericValue(value);
	}

	public int getUserIdLastNumericValue()
	{
		return repository.getUserIdLastNumericValue();
	}


}
