/*
 * Presents a KeyedLinkElement node as a typed facade: each group of methods maps one kind of
 * child, list or property of that node to wrapper objects. Arguments are unwrapped to their
 * underlying nodes and results are wrapped back through create. Child groups are chosen by a type
 * string passed to the node's child methods, while links, ports, fragments and stereotypes go
 * through lists the node returns. Most mutators call checkModifiable before touching the node.
 * Stereotype changes run through StereotypeService when the node has views and otherwise edit the
 * stereotype list directly.
 */
package app.model;

import java.util.Iterator;

public class XmlModelWrapper extends ModelElement48 implements ModelElementView
{
	/**
	 * The wrapped node; every accessor reads from or writes to it, and it cannot change after
	 * construction.
	 */
	protected final KeyedLinkElement model;

	@Override
	public ModelNode2 getModel2()
	{
		return model;
	}
	
	public XmlModelWrapper(ModelNode2 n)
	{
		// The cast throws ClassCastException for any ModelNode2 that is not a KeyedLinkElement, so
		// only such nodes can be wrapped.
		model = (KeyedLinkElement) n;
	}
	
	public void addElement(ProjectModel value)
	{
		checkModifiable();
		// Unwraps the argument through ModelElement48.getModel2, so a value that is not a
		// ModelElement48 throws ClassCastException; the add and remove methods of the other child
		// kinds follow the same pattern.
		model.addChild(((ModelElement48)value).getModel2());
	}
	
	public void removeElement(ProjectModel value)
	{
		checkModifiable();
		model.removeChild(((ModelElement48)value).getModel2());
	}
	
	/**
	 * Looks up the child by the "XMLModelElement" type string and index and wraps it through
	 * create; range handling for i is left to getChild.
	 */
	public ProjectModel getElement(int i)
	{
		return (ProjectModel)create(model.getChild("XMLModelElement", i));
	}
	
	/**
	 * Resolves the index to a wrapper first and then removes by node, so the removal also passes
	 * through removeElement and its own modifiability check.
	 */
	public void removeElementAt(int i)
	{
		checkModifiable();
		removeElement(getElement(i));
	}
	
	public void setElements(ProjectModel[] value)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		// A null array counts as empty: length becomes 0 and an empty list is handed to
		// setChildren; otherwise each entry is unwrapped to its node in array order.
		int length = ((value == null) ? 0 : value.length);
		for(int i = 0; i < length; ++i)
		{
			elements.add(((ModelElement48)value[i]).getModel2());
		}
		model.setChildren(elements);
	}
	
	public int elementCount()
	{
		return model.countChildren("XMLModelElement");
	}
	
	public Iterator elementIterator()
	{
		return new ElementIterator(model.childIteratorOfType("XMLModelElement"));
	}
	
	public ProjectModel[] getElements()
	{
		ModelNode2[] n = model.getChildArrayOfType("XMLModelElement");
		// A null array from the node is passed on as null rather than turned into an empty array;
		// otherwise a node array of length 3 yields a ProjectModel array of length 3, each slot
		// wrapped in the same order.
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			ProjectModel[] results = new ProjectModel[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (ProjectModel)create(n[i]);
			}
			return results;
		}
	}
	
	/**
	 * Despite the getter-style name, this goes through createChild, which is why it is guarded by
	 * checkModifiable like the mutators.
	 */
	public ProjectModel getSingleElement()
	{
		checkModifiable();
		return (ProjectModel)create(model.createChild("XMLModelElement"));
	}
	
	/**
	 * Lookup by name is left to findChild under the "XMLModelElement" type string, and whatever it
	 * returns is wrapped through create.
	 */
	public ProjectModel getElementByName(String name)
	{
		return (ProjectModel)create(model.findChild("XMLModelElement", name));
	}
	
	/**
	 * The attribute, text, namespace-attribute, value-specification and documentation groups
	 * repeat the element group method for method, differing only in the wrapper type and the type
	 * string passed to the node.
	 */
	public void addAttribute(XmlModelAttribute value)
	{
		checkModifiable();
		model.addChild(((ModelElement48)value).getModel2());
	}
	
	public void removeAttribute(XmlModelAttribute value)
	{
		checkModifiable();
		model.removeChild(((ModelElement48)value).getModel2());
	}
	
	public XmlModelAttribute getAttribute(int i)
	{
		return (XmlModelAttribute)create(model.getChild("XMLModelAttribute", i));
	}
	
	public void removeAttributeAt(int i)
	{
		checkModifiable();
		removeAttribute(getAttribute(i));
	}
	
	public void setAttributes(XmlModelAttribute[] value)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int length = ((value == null) ? 0 : value.length);
		for(int i = 0; i < length; ++i)
		{
			elements.add(((ModelElement48)value[i]).getModel2());
		}
		model.setChildren(elements);
	}
	
	public int attributeCount()
	{
		return model.countChildren("XMLModelAttribute");
	}
	
	public Iterator attributeIterator()
	{
		return new ElementIterator(model.childIteratorOfType("XMLModelAttribute"));
	}
	
	/**
	 * As with getElements, callers must handle both a null result and an array of wrappers.
	 */
	public XmlModelAttribute[] getAttributes()
	{
		ModelNode2[] n = model.getChildArrayOfType("XMLModelAttribute");
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			XmlModelAttribute[] results = new XmlModelAttribute[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (XmlModelAttribute)create(n[i]);
			}
			return results;
		}
	}
	
	public XmlModelAttribute getSingleAttribute()
	{
		checkModifiable();
		return (XmlModelAttribute)create(model.createChild("XMLModelAttribute"));
	}
	
	public XmlModelAttribute getAttributeByName(String name)
	{
		return (XmlModelAttribute)create(model.findChild("XMLModelAttribute", name));
	}
	
	public void addText(XmlModelText value)
	{
		checkModifiable();
		model.addChild(((ModelElement48)value).getModel2());
	}
	
	public void removeText(XmlModelText value)
	{
		checkModifiable();
		model.removeChild(((ModelElement48)value).getModel2());
	}
	
	public XmlModelText getText(int i)
	{
		return (XmlModelText)create(model.getChild("XMLModelText", i));
	}
	
	public void removeTextAt(int i)
	{
		checkModifiable();
		removeText(getText(i));
	}
	
	public void setTexts(XmlModelText[] value)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int length = ((value == null) ? 0 : value.length);
		for(int i = 0; i < length; ++i)
		{
			elements.add(((ModelElement48)value[i]).getModel2());
		}
		model.setChildren(elements);
	}
	
	public int textCount()
	{
		return model.countChildren("XMLModelText");
	}
	
	public Iterator textIterator()
	{
		return new ElementIterator(model.childIteratorOfType("XMLModelText"));
	}
	
	/**
	 * A null child array again yields null, not an empty array.
	 */
	public XmlModelText[] getTexts()
	{
		ModelNode2[] n = model.getChildArrayOfType("XMLModelText");
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			XmlModelText[] results = new XmlModelText[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (XmlModelText)create(n[i]);
			}
			return results;
		}
	}
	
	public XmlModelText getSingleText()
	{
		checkModifiable();
		return (XmlModelText)create(model.createChild("XMLModelText"));
	}
	
	public XmlModelText getTextByName(String name)
	{
		return (XmlModelText)create(model.findChild("XMLModelText", name));
	}
	
	public void addNamespaceAttribute(XmlNamespaceAttribute value)
	{
		checkModifiable();
		model.addChild(((ModelElement48)value).getModel2());
	}
	
	public void removeNamespaceAttribute(XmlNamespaceAttribute value)
	{
		checkModifiable();
		model.removeChild(((ModelElement48)value).getModel2());
	}
	
	public XmlNamespaceAttribute getNamespaceAttribute(int i)
	{
		return (XmlNamespaceAttribute)create(model.getChild("XMLNamespaceAttribute", i));
	}
	
	public void removeNamespaceAttributeAt(int i)
	{
		checkModifiable();
		removeNamespaceAttribute(getNamespaceAttribute(i));
	}
	
	public void setNamespaceAttributes(XmlNamespaceAttribute[] value)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int length = ((value == null) ? 0 : value.length);
		for(int i = 0; i < length; ++i)
		{
			elements.add(((ModelElement48)value[i]).getModel2());
		}
		model.setChildren(elements);
	}
	
	public int namespaceAttributeCount()
	{
		return model.countChildren("XMLNamespaceAttribute");
	}
	
	public Iterator namespaceAttributeIterator()
	{
		return new ElementIterator(model.childIteratorOfType("XMLNamespaceAttribute"));
	}
	
	public XmlNamespaceAttribute[] getNamespaceAttributes()
	{
		ModelNode2[] n = model.getChildArrayOfType("XMLNamespaceAttribute");
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			XmlNamespaceAttribute[] results = new XmlNamespaceAttribute[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (XmlNamespaceAttribute)create(n[i]);
			}
			return results;
		}
	}
	
	public XmlNamespaceAttribute getSingleNamespaceAttribute()
	{
		checkModifiable();
		return (XmlNamespaceAttribute)create(model.createChild("XMLNamespaceAttribute"));
	}
	
	public XmlNamespaceAttribute getNamespaceAttributeByName(String name)
	{
		return (XmlNamespaceAttribute)create(model.findChild("XMLNamespaceAttribute", name));
	}
	
	public void addValueSpecification(ValueSpecification value)
	{
		checkModifiable();
		model.addChild(((ModelElement48)value).getModel2());
	}
	
	public void removeValueSpecification(ValueSpecification value)
	{
		checkModifiable();
		model.removeChild(((ModelElement48)value).getModel2());
	}
	
	public ValueSpecification getValueSpecification(int i)
	{
		return (ValueSpecification)create(model.getChild("ValueSpecification", i));
	}
	
	public void removeValueSpecificationAt(int i)
	{
		checkModifiable();
		removeValueSpecification(getValueSpecification(i));
	}
	
	public void setValueSpecifications(ValueSpecification[] value)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int length = ((value == null) ? 0 : value.length);
		for(int i = 0; i < length; ++i)
		{
			elements.add(((ModelElement48)value[i]).getModel2());
		}
		model.setChildren(elements);
	}
	
	public int valueSpecificationCount()
	{
		return model.countChildren("ValueSpecification");
	}
	
	public Iterator valueSpecificationIterator()
	{
		return new ElementIterator(model.childIteratorOfType("ValueSpecification"));
	}
	
	public ValueSpecification[] getValueSpecifications()
	{
		ModelNode2[] n = model.getChildArrayOfType("ValueSpecification");
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			ValueSpecification[] results = new ValueSpecification[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (ValueSpecification)create(n[i]);
			}
			return results;
		}
	}
	
	public ValueSpecification getSingleValueSpecification()
	{
		checkModifiable();
		return (ValueSpecification)create(model.createChild("ValueSpecification"));
	}
	
	public ValueSpecification getValueSpecificationByName(String name)
	{
		return (ValueSpecification)create(model.findChild("ValueSpecification", name));
	}
	
	public void addDocumentation(DocumentationFacade value)
	{
		checkModifiable();
		model.addChild(((ModelElement48)value).getModel2());
	}
	
	public void removeDocumentation(DocumentationFacade value)
	{
		checkModifiable();
		model.removeChild(((ModelElement48)value).getModel2());
	}
	
	/**
	 * Documentation children are stored under the "WSDLDocumentation" type string, which differs
	 * from this wrapper type's name.
	 */
	public DocumentationFacade getDocumentation(int i)
	{
		return (DocumentationFacade)create(model.getChild("WSDLDocumentation", i));
	}
	
	public void removeDocumentationAt(int i)
	{
		checkModifiable();
		removeDocumentation(getDocumentation(i));
	}
	
	public void setDocumentations(DocumentationFacade[] value)
	{
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int length = ((value == null) ? 0 : value.length);
		for(int i = 0; i < length; ++i)
		{
			elements.add(((ModelElement48)value[i]).getModel2());
		}
		model.setChildren(elements);
	}
	
	public int documentationCount()
	{
		return model.countChildren("WSDLDocumentation");
	}
	
	public Iterator documentationIterator()
	{
		return new ElementIterator(model.childIteratorOfType("WSDLDocumentation"));
	}
	
	public DocumentationFacade[] getDocumentations()
	{
		ModelNode2[] n = model.getChildArrayOfType("WSDLDocumentation");
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			DocumentationFacade[] results = new DocumentationFacade[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (DocumentationFacade)create(n[i]);
			}
			return results;
		}
	}
	
	public DocumentationFacade getSingleDocumentation()
	{
		checkModifiable();
		return (DocumentationFacade)create(model.createChild("WSDLDocumentation"));
	}
	
	public DocumentationFacade getDocumentationByName(String name)
	{
		return (DocumentationFacade)create(model.findChild("WSDLDocumentation", name));
	}
	
	/**
	 * The scalar setters check modifiability before writing, while their getters read straight
	 * from the node without any check.
	 */
	public void setFlagValue(boolean value)
	{
		checkModifiable();
		model.setFlagValue(value);
	}
	
	public boolean isFlagSet()
	{
		return model.isFlagSet();
	}
	
	public void setStringValue(String value)
	{
		checkModifiable();
		model.setStringValue(value);
	}
	
	public String getStringValue()
	{
		return model.getStringValue();
	}
	
	/**
	 * Applies a stereotype by name, with the route depending on whether the node currently has
	 * views.
	 */
	@Override
	public void addEffect(String value)
	{
		// apply stereotype to the given instances
		
		Subscription[] subscribers = model.getModelViewArray();
		
		// With at least one view, the change is wrapped in a StereotypeTask and run by
		// StereotypeService against the first view's diagram element, the "stereotypes" property
		// holder and the repository.
		if (subscribers != null && subscribers.length != 0)
		{
			StereotypeTask change = new StereotypeTask(this, value);
			DiagramElement2 de = subscribers[0].getView();
			ChangeTracker ct = getModel2().getRepository();
			// The property is cast to ProxyValueHolder, so a "stereotypes" property of another
			// type throws ClassCastException.
			ProxyValueHolder pvm = (ProxyValueHolder) model.getProperty("stereotypes");
			
			StereotypeService.getInstance().execute(change, de, pvm, ct);
		}
		else 
		{
			// With a null or empty view array, the name is added straight to the stereotype list
			// together with the node's project.
			model.getStereotypeList().addByName(value, model.getProject());
		}
	}
	
	/**
	 * A null stereotype list makes removal a no-op rather than an error.
	 */
	@Override
	public void removeEffect(String value)
	{
		app.model.StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			list.removeByName(value);
		}
	}
	
	/**
	 * Rejects a null stereotype and one whose caption differs from the node's model type, each
	 * with IllegalArgumentException, before any change is made; a node of model type "X" accepts
	 * only a descriptor captioned "X".
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor value)
	{
		if(value != null)
		{
			if(model.getModelType().equals(value.getCaption()))
			{
				// apply stereotype to the given instances
				Subscription[] subscribers = model.getModelViewArray();
				if (subscribers != null && subscribers.length != 0)
				{
					StereotypeTask change = new StereotypeTask(this, value);
					DiagramElement2 de = subscribers[0].getView();
					ChangeTracker ct = getModel2().getRepository();
					ProxyValueHolder pvm = (ProxyValueHolder) model.getProperty("stereotypes");
					
					StereotypeService.getInstance().execute(change, de, pvm, ct);
				}
				else 
				{
					// The no-view path adds the descriptor's underlying node, so the value must
					// also be a ModelElement48.
					model.getStereotypeList().add(((ModelElement48)value).getModel2());
				}
			}
			else
			{
				throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
			}
		}
		else
		{
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
	}
	
	/**
	 * Removes by the descriptor's node; when the list exists, a null value throws
	 * NullPointerException from getModel2.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor value)
	{
		app.model.StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			list.remove(((ModelElement48)value).getModel2());
		}
	}
	
	/**
	 * Membership is tested by name through the list's contains; with no list the answer is false.
	 */
	@Override
	public boolean hasEffect(String value)
	{
		app.model.StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			return list.contains(value);
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * No list counts as zero stereotypes.
	 */
	@Override
	public int getEffectCount()
	{
		app.model.StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			return list.size();
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * Three outcomes are possible: no list gives null, a list whose toArray is null gives an empty
	 * array, and otherwise one name per node in list order, so two stereotype nodes give a
	 * two-element array.
	 */
	public String[] getStereotypeNames()
	{
		app.model.StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			ModelNode2[] n = list.toArray();
			int length = ((n == null) ? 0 : n.length);
			String[] names = new String[length];
			for(int i = 0; i < length; ++i)
			{
				names[i] = n[i].getName();
			}
			return names;
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Returns the shared EmptyIterator.INSTANCE when there is no list, so this method itself never
	 * returns null.
	 */
	public Iterator stereotypeIterator()
	{
		app.model.StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			return new StereotypeIterator(list.elements());
		}
		else
		{
			return EmptyIterator.INSTANCE;
		}
	}
	
	/**
	 * Wraps the list's elements in an ElementIterator, whereas stereotypeIterator uses a
	 * StereotypeIterator over the same elements.
	 */
	@Override
	public Iterator getRelatedElementIterator()
	{
		app.model.StereotypeList list = model.getStereotypeList();
		return new ElementIterator(list.elements());
	}
	
	/**
	 * Wraps each stereotype node through create as a ClassifierDescriptor; a null array from the
	 * list gives null.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements()
	{
		app.model.StereotypeList list = model.getStereotypeList();
		ModelNode2[] n = list.toArray();
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			ClassifierDescriptor[] stereotypes = new ClassifierDescriptor[length];
			for(int i = 0; i < length; ++i)
			{
				stereotypes[i] = (ClassifierDescriptor)create(n[i]);
			}
			return stereotypes;
		}
	}
	
	/**
	 * Performs exactly the steps of addEffect: a view-driven StereotypeTask when views exist, a
	 * direct addByName otherwise.
	 */
	public void setKindName(String value)
	{
		// apply stereotype to the given instances
		Subscription[] subscribers = model.getModelViewArray();
		
		if (subscribers != null && subscribers.length != 0)
		{
			StereotypeTask change = new StereotypeTask(this, value);
			DiagramElement2 de = subscribers[0].getView();
			ChangeTracker ct = getModel2().getRepository();
			ProxyValueHolder pvm = (ProxyValueHolder) model.getProperty("stereotypes");
			
			StereotypeService.getInstance().execute(change, de, pvm, ct);
		}
		else 
		{
			model.getStereotypeList().addByName(value, model.getProject());
		}
	}
	
	/**
	 * Despite its name, this removes the stereotype called value from the list, as removeEffect
	 * does, and does nothing when there is no list.
	 */
	public void setKindValue(String value)
	{
		StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			list.removeByName(value);
		}
	}
	
	/**
	 * The kind methods from here to kindValueIterator mirror hasEffect, getEffectCount,
	 * getStereotypeNames, stereotypeIterator and getRelatedElementIterator over the same
	 * stereotype list.
	 */
	public boolean hasKindValue(String value)
	{
		StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			return list.contains(value);
		}
		else
		{
			return false;
		}
	}
	
	public int kindCount()
	{
		StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			return list.size();
		}
		else
		{
			return 0;
		}
	}
	
	public String[] getKindNames()
	{
		StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			ModelNode2[] n = list.toArray();
			int length = ((n == null) ? 0 : n.length);
			String[] names = new String[length];
			for(int i = 0; i < length; ++i)
			{
				names[i] = n[i].getName();
			}
			return names;
		}
		else
		{
			return null;
		}
	}
	
	public Iterator kindIterator()
	{
		StereotypeList list = model.getStereotypeList();
		if(list != null)
		{
			return new StereotypeIterator(list.elements());
		}
		else
		{
			return EmptyIterator.INSTANCE;
		}
	}
	
	public Iterator kindValueIterator()
	{
		StereotypeList list = model.getStereotypeList();
		return new ElementIterator(list.elements());
	}
	
	/**
	 * Matches getRelatedElements except that each node is wrapped as a Stereotype.
	 */
	public Stereotype[] getKinds()
	{
		StereotypeList list = model.getStereotypeList();
		ModelNode2[] n = list.toArray();
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			Stereotype[] stereotypes = new Stereotype[length];
			for(int i = 0; i < length; ++i)
			{
				stereotypes[i] = (Stereotype)create(n[i]);
			}
			return stereotypes;
		}
	}
	
	/**
	 * A non-null value must be an OwnerWrapper, whose element field supplies the node; null clears
	 * the diagram through the typed null that selects the TaggedValueList overload.
	 */
	@Override
	public void setDiagram(Namespace2 value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setDiagram(((OwnerWrapper)value).element);
		}
		else
		{
			model.setDiagram((TaggedValueList)null);
		}
	}
	
	@Override
	public Namespace2 getDiagram()
	{
		return (Namespace2)create(model.getDiagram());
	}
	
	public void setIndex(int value)
	{
		checkModifiable();
		model.setIndex(value);
	}
	
	@Override
	public int getQualityScore()
	{
		return model.getQualityScore();
	}
	
	/**
	 * Writes the node's quality reason, the same value getQualityReason reads, not a name.
	 */
	public void setName(String value)
	{
		checkModifiable();
		model.setQualityReason(value);
	}
	
	@Override
	public String getQualityReason()
	{
		return model.getQualityReason();
	}
	
	/**
	 * The link, port and fragment methods edit the lists returned by the node directly and, unlike
	 * the typed child groups, call no checkModifiable.
	 */
	public void addLink(Comment value)
	{
		model.getLinkList().add(((ModelElement48)value).getModel2());
	}
	
	public void removeLink(Comment value)
	{
		model.getLinkList().remove(((ModelElement48)value).getModel2());
	}
	
	public Comment getLink(int i)
	{
		return (Comment)create(model.getLinkList().get(i));
	}
	
	/**
	 * Resolves the index to a wrapper and then removes by node; out-of-range handling is left to
	 * the list's get.
	 */
	public void removeLinkAt(int i)
	{
		removeLink(getLink(i));
	}
	
	public int linkCount()
	{
		return model.getLinkList().size();
	}
	
	public Iterator linkIterator()
	{
		return new ElementIterator(model.getLinkList().iterator());
	}
	
	/**
	 * A null element array is returned as null; otherwise each node is wrapped as a Comment in
	 * list order.
	 */
	public Comment[] getLinkArray()
	{
		ModelNode2[] n = model.getLinkList().getElements();
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			Comment[] results = new Comment[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (Comment)create(n[i]);
			}
			return results;
		}
	}
	
	@Override
	public void setDocumentation(String value)
	{
		checkModifiable();
		model.setDocumentation(value);
	}
	
	@Override
	public String getDocumentation()
	{
		return model.getDocumentation();
	}
	
	@Override
	public void setTransitFrom2(String value)
	{
		checkModifiable();
		model.setTransitFrom(value);
	}
	
	@Override
	public String getTransitFrom()
	{
		return model.getTransitFrom();
	}
	
	/**
	 * The html flag is handed to the node's getSummary, so this value comes from the summary and
	 * not from getDocumentation.
	 */
	@Override
	public String getDocumentationValue(boolean html)
	{
		return model.getSummary(html);
	}
	
	/**
	 * Ports follow the link pattern over the node's port list, wrapping each entry as a
	 * Constraint2.
	 */
	public void addPort(Constraint2 value)
	{
		model.getPortList().add(((ModelElement48)value).getModel2());
	}
	
	public void removePort(Constraint2 value)
	{
		model.getPortList().remove(((ModelElement48)value).getModel2());
	}
	
	public Constraint2 getPort(int i)
	{
		return (Constraint2)create(model.getPortList().get(i));
	}
	
	public void removePortAt(int i)
	{
		removePort(getPort(i));
	}
	
	public int portCount()
	{
		return model.getPortList().size();
	}
	
	public Iterator portIterator()
	{
		return new ElementIterator(model.getPortList().iterator());
	}
	
	public Constraint2[] getPorts()
	{
		ModelNode2[] n = model.getPortList().getElements();
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			Constraint2[] results = new Constraint2[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (Constraint2)create(n[i]);
			}
			return results;
		}
	}
	
	/**
	 * Fragments follow the same pattern over the fragment list, wrapping each entry as a
	 * Dependency.
	 */
	public void addFragment(Dependency value)
	{
		model.getFragmentList().add(((ModelElement48)value).getModel2());
	}
	
	public void removeFragment(Dependency value)
	{
		model.getFragmentList().remove(((ModelElement48)value).getModel2());
	}
	
	public Dependency getFragment(int i)
	{
		return (Dependency)create(model.getFragmentList().get(i));
	}
	
	public void removeFragmentAt(int i)
	{
		removeFragment(getFragment(i));
	}
	
	public int fragmentCount()
	{
		return model.getFragmentList().size();
	}
	
	public Iterator fragmentIterator()
	{
		return new ElementIterator(model.getFragmentList().iterator());
	}
	
	public Dependency[] getFragments()
	{
		ModelNode2[] n = model.getFragmentList().getElements();
		if(n == null)
		{
			return null;
		}
		else
		{
			int length = n.length;
			Dependency[] results = new Dependency[length];
			for(int i = 0; i < length; ++i)
			{
				results[i] = (Dependency)create(n[i]);
			}
			return results;
		}
	}
	
	public void setSignature(String value)
	{
		checkModifiable();
		model.setSignature(value);
	}
	
	public String getSignature()
	{
		return model.getSignature();
	}
	
	public void setLocation(String value)
	{
		checkModifiable();
		model.setLocation(value);
	}
	
	public String getLocation()
	{
		return model.getLocation();
	}
	
	/**
	 * Each reference setter unwraps its argument through the element field of one specific class,
	 * here ModelElementWrapper6, so a Classifier3 of another class throws ClassCastException; null
	 * clears the reference through a typed null.
	 */
	public void setStatus(Classifier3 value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setStatus(((ModelElementWrapper6)value).element);
		}
		else
		{
			model.setStatus((PmStatus)null);
		}
	}
	
	public Classifier3 getStatus()
	{
		return (Classifier3)create(model.getStatus());
	}
	
	/**
	 * Same pattern, unwrapping through TriggerImpl; the later setters use AssociationImpl,
	 * BehaviorAdapter, ElementWrapper, AssociationWrapper and AssociationElementProxy in turn.
	 */
	public void setDifficulty(Classifier2 value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setDifficulty(((TriggerImpl)value).element);
		}
		else
		{
			model.setDifficulty((PmDifficulty)null);
		}
	}
	
	public Classifier2 getDifficulty()
	{
		return (Classifier2)create(model.getDifficulty());
	}
	
	public void setPriorityLevel(ModelElementHolder value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setPriorityLevel(((AssociationImpl)value).element);
		}
		else
		{
			model.setPriorityLevel((PmPriority)null);
		}
	}
	
	public ModelElementHolder getPriorityLevel()
	{
		return (ModelElementHolder)create(model.getPriorityLevel());
	}
	
	public void setVersion(Behavior2 value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setVersion(((BehaviorAdapter)value).element);
		}
		else
		{
			model.setVersion((PmVersion)null);
		}
	}
	
	public Behavior2 getVersion()
	{
		return (Behavior2)create(model.getVersion());
	}
	
	public void setIteration(Association4 value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setIteration(((ElementWrapper)value).element);
		}
		else
		{
			model.setIteration((PmIteration)null);
		}
	}
	
	public Association4 getIteration()
	{
		return (Association4)create(model.getIteration());
	}
	
	public void setPhase(Operation2 value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setPhase(((AssociationWrapper)value).element);
		}
		else
		{
			model.setPhase((PmPhase)null);
		}
	}
	
	public Operation2 getPhase()
	{
		return (Operation2)create(model.getPhase());
	}
	
	public void setDiscipline(AssociationElement value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setDiscipline(((AssociationElementProxy)value).element);
		}
		else
		{
			model.setDiscipline((PmDiscipline)null);
		}
	}
	
	public AssociationElement getDiscipline()
	{
		return (AssociationElement)create(model.getDiscipline());
	}
	
	/**
	 * The label is stored as the node's PmAuthor value, and getLabel reads it back from there.
	 */
	public void setLabel(String value)
	{
		checkModifiable();
		model.setPmAuthor(value);
	}
	
	public String getLabel()
	{
		return model.getPmAuthor();
	}
	
	public void setAlias(String value)
	{
		checkModifiable();
		model.setAlias(value);
	}
	
	public String getAlias()
	{
		return model.getAlias();
	}
	
	public void setTitle(String value)
	{
		checkModifiable();
		model.setTitle(value);
	}
	
	public String getTitle()
	{
		return model.getTitle();
	}
	
	public void setNote(String value)
	{
		checkModifiable();
		model.setNote(value);
	}
	
	public String getNote()
	{
		return model.getNote();
	}
	
	public void setPriority(int value)
	{
		checkModifiable();
		model.setPriority(value);
	}
	
	public int getPriority()
	{
		return model.getPriority();
	}
	
	public void setKey(String value)
	{
		checkModifiable();
		model.setKey(value);
	}
	
	public String getKey()
	{
		return model.getKey();
	}
	
	/**
	 * Unlike the other reference setters, this unwraps through getModel2, so any ModelElement48 is
	 * accepted; null clears the link.
	 */
	public void setLinkedObject(ModelObject value)
	{
		checkModifiable();
		if(value != null)
		{
			model.setLinkedObject(((ModelElement48)value).getModel2());
		}
		else
		{
			model.setLinkedObject((ModelNode2)null);
		}
	}
	
	/**
	 * The wrapper from create is returned as a ModelObject without a cast.
	 */
	public ModelObject getLinkedObject()
	{
		return create(model.getLinkedObject());
	}
}
