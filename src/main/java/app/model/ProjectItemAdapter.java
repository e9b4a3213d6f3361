/*
 * Adapts a BpwsPropertyAliasModel node to the typed ProjectItem6 API and holds no state besides
 * that node. Keyed child collections are reached by passing a type key such as "XMLModelText" to
 * the node's nodeAt, countNodes, nodeArray, firstNode, findNode and nodeIterator calls. Results
 * are wrapped with create, and arguments are unwrapped by casting to ModelElement48 and calling
 * getModel2. Stereotype and alias additions go straight into the node's stereotype list when it
 * has no subscriptions, and otherwise run through StereotypeService as a StereotypeTask. Scalar
 * and reference properties are forwarded to the node, and their setters call checkModifiable
 * first.
 */
package app.model;

import java.util.Iterator;

public class ProjectItemAdapter extends ModelElement48 implements ProjectItem6
{
	/**
	 * The wrapped node; every query and change in this class goes to it, so two adapters over one
	 * node see the same data.
	 */
	protected final BpwsPropertyAliasModel element;
	
	/**
	 * The cast throws ClassCastException for any node that is not a BpwsPropertyAliasModel, so
	 * such nodes cannot be wrapped.
	 */
	public ProjectItemAdapter(ModelNode2 node)
	{
		element = (BpwsPropertyAliasModel)node;
	}
	
	@Override
	public ModelNode2 getModel2()
	{
		return element;
	}
	
	public void addStereotype(ProjectModel stereotype)
	{
		checkModifiable();
		// The stereotype must be a ModelElement48, because only its underlying node is
		// stored. Other ProjectModel implementations throw ClassCastException.
		element.addNode(((ModelElement48)stereotype).getModel2());
	}

	/**
	 * Removal goes by the underlying node, so any wrapper over the same node removes it; as in
	 * addStereotype, the argument must be a ModelElement48.
	 */
	public void removeStereotype(ProjectModel stereotype)
	{
		checkModifiable();
		element.removeNode(((ModelElement48)stereotype).getModel2());
	}

	/**
	 * The index counts only children stored under "XMLModelElement", so it lines up with
	 * getStereotypeCount and getStereotypes, not with the node's other child kinds.
	 */
	public ProjectModel getStereotype(int index)
	{
		return (ProjectModel)create(element.nodeAt("XMLModelElement", index));
	}

	/**
	 * checkModifiable runs here and again inside removeStereotype, which casts the wrapper
	 * returned by getStereotype to ModelElement48, so removal works only when that wrapper is one.
	 */
	public void removeStereotypeAt(int index)
	{
		checkModifiable();
		removeStereotype(getStereotype(index));
	}

	/**
	 * Builds an ElementList3 of the underlying nodes in array order and hands it to addNodes in a
	 * single call.
	 */
	public void setStereotypes(ProjectModel[] stereotypes)
	{
		checkModifiable();
		ElementList3 list = new ElementList3();
		// A null array is treated like an empty one, so an empty list is passed to addNodes.
		int count = stereotypes == null ? 0 : stereotypes.length;
		for(int index = 0; index < count; index++)
			list.add(((ModelElement48)stereotypes[index]).getModel2());
		element.addNodes(list);
	}
	
	/**
	 * Counts only "XMLModelElement" children; this bounds the valid indexes for getStereotype and
	 * removeStereotypeAt.
	 */
	public int getStereotypeCount()
	{
		return element.countNodes("XMLModelElement");
	}

	/**
	 * Iterates the "XMLModelElement" children through an ElementIterator instead of exposing the
	 * node iterator directly.
	 */
	public Iterator stereotypeIterator()
	{
		return new ElementIterator(element.nodeIterator("XMLModelElement"));
	}

	/**
	 * Returns null when the node reports no array for the key, and otherwise one wrapper per child
	 * in the same order; three stereotype nodes give a three-element array whose slot i wraps
	 * nodes[i].
	 */
	public ProjectModel[] getStereotypes()
	{
		ModelNode2[] nodes = element.nodeArray("XMLModelElement");
        if(nodes == null)
			return null;
        int length = nodes.length;
		ProjectModel[] stereotypes = new ProjectModel[length];
		for(int i = 0; i < length; i++)
			stereotypes[i] = (ProjectModel)create(nodes[i]);
		return stereotypes;
	}

	/**
	 * Unlike getStereotype, this read calls checkModifiable before looking up the first
	 * "XMLModelElement" child.
	 */
	public ProjectModel getFirstStereotype()
	{
		checkModifiable();
		return (ProjectModel)create(element.firstNode("XMLModelElement"));
	}
	
	/**
	 * Matching by name is left to findNode for the "XMLModelElement" key, and its result goes
	 * through create whatever it is.
	 */
	public ProjectModel findStereotype(String name)
	{
		return (ProjectModel)create(element.findNode("XMLModelElement", name));
	}

	/**
	 * Tagged values follow the stereotype pattern under the "XMLModelAttribute" key; the argument
	 * must be a ModelElement48 or the cast throws.
	 */
	public void addTaggedValue(XmlModelAttribute taggedValue)
	{
		checkModifiable();
		element.addNode(((ModelElement48)taggedValue).getModel2());
	}

	public void removeTaggedValue(XmlModelAttribute taggedValue)
	{
		checkModifiable();
		element.removeNode(((ModelElement48)taggedValue).getModel2());
	}

	/**
	 * The index counts only "XMLModelAttribute" children, matching getTaggedValueCount.
	 */
	public XmlModelAttribute getTaggedValue(int index)
	{
		return (XmlModelAttribute)create(element.nodeAt("XMLModelAttribute", index));
	}

	public void removeTaggedValueAt(int index)
	{
		checkModifiable();
		removeTaggedValue(getTaggedValue(index));
	}

	/**
	 * As with setStereotypes, a null array yields an empty list passed to addNodes.
	 */
	public void setTaggedValues(XmlModelAttribute[] taggedValues)
	{
		checkModifiable();
		ElementList3 list = new ElementList3();
		int count = taggedValues == null ? 0 : taggedValues.length;
		for(int index = 0; index < count; index++)
			list.add(((ModelElement48)taggedValues[index]).getModel2());
		element.addNodes(list);
	}
	
	public int getTaggedValueCount()
	{
		return element.countNodes("XMLModelAttribute");
	}

	public Iterator taggedValueIterator()
	{
		return new ElementIterator(element.nodeIterator("XMLModelAttribute"));
	}

	/**
	 * A null from nodeArray is returned as null rather than as an empty array, so callers must
	 * handle both cases.
	 */
	public XmlModelAttribute[] getTaggedValues()
	{
		ModelNode2[] nodes = element.nodeArray("XMLModelAttribute");
        if(nodes == null)
			return null;
        int length = nodes.length;
		XmlModelAttribute[] taggedValues = new XmlModelAttribute[length];
		for(int i = 0; i < length; i++)
			taggedValues[i] = (XmlModelAttribute)create(nodes[i]);
		return taggedValues;
	}

	public XmlModelAttribute getFirstTaggedValue()
	{
		checkModifiable();
		return (XmlModelAttribute)create(element.firstNode("XMLModelAttribute"));
	}
	
	public XmlModelAttribute findTaggedValue(String name)
	{
		return (XmlModelAttribute)create(element.findNode("XMLModelAttribute", name));
	}

	/**
	 * Comments use the "XMLModelText" key with the same add, remove, index and lookup pattern.
	 */
	public void addComment(XmlModelText comment)
	{
		checkModifiable();
		element.addNode(((ModelElement48)comment).getModel2());
	}

	public void removeComment(XmlModelText comment)
	{
		checkModifiable();
		element.removeNode(((ModelElement48)comment).getModel2());
	}

	/**
	 * The index counts only "XMLModelText" children, matching getCommentCount.
	 */
	public XmlModelText getComment(int index)
	{
		return (XmlModelText)create(element.nodeAt("XMLModelText", index));
	}

	/**
	 * Looks up the wrapper at the index, then removes its node through removeComment.
	 */
	public void removeCommentAt(int index)
	{
		checkModifiable();
		removeComment(getComment(index));
	}

	public void setComments(XmlModelText[] comments)
	{
		checkModifiable();
		ElementList3 list = new ElementList3();
		int count = comments == null ? 0 : comments.length;
		for(int index = 0; index < count; index++)
			list.add(((ModelElement48)comments[index]).getModel2());
		element.addNodes(list);
	}
	
	public int getCommentCount()
	{
		return element.countNodes("XMLModelText");
	}

	public Iterator commentIterator()
	{
		return new ElementIterator(element.nodeIterator("XMLModelText"));
	}

	public XmlModelText[] getComments()
	{
		ModelNode2[] nodes = element.nodeArray("XMLModelText");
        if(nodes == null)
			return null;
        int length = nodes.length;
		XmlModelText[] comments = new XmlModelText[length];
		for(int i = 0; i < length; i++)
			comments[i] = (XmlModelText)create(nodes[i]);
		return comments;
	}

	public XmlModelText getFirstComment()
	{
		checkModifiable();
		return (XmlModelText)create(element.firstNode("XMLModelText"));
	}
	
	public XmlModelText findComment(String name)
	{
		return (XmlModelText)create(element.findNode("XMLModelText", name));
	}

	/**
	 * Voices are kept under the "XMLNamespaceAttribute" key with the same pattern as the other
	 * keyed children.
	 */
	public void addVoice(XmlNamespaceAttribute voice)
	{
		checkModifiable();
		element.addNode(((ModelElement48)voice).getModel2());
	}

	public void removeVoice(XmlNamespaceAttribute voice)
	{
		checkModifiable();
		element.removeNode(((ModelElement48)voice).getModel2());
	}

	/**
	 * The index counts only "XMLNamespaceAttribute" children, matching getVoiceCount.
	 */
	public XmlNamespaceAttribute getVoice(int index)
	{
		return (XmlNamespaceAttribute)create(element.nodeAt("XMLNamespaceAttribute", index));
	}

	public void removeVoiceAt(int index)
	{
		checkModifiable();
		removeVoice(getVoice(index));
	}

	public void setVoices(XmlNamespaceAttribute[] voices)
	{
		checkModifiable();
		ElementList3 list = new ElementList3();
		int count = voices == null ? 0 : voices.length;
		for(int index = 0; index < count; index++)
			list.add(((ModelElement48)voices[index]).getModel2());
		element.addNodes(list);
	}
	
	public int getVoiceCount()
	{
		return element.countNodes("XMLNamespaceAttribute");
	}

	public Iterator voiceIterator()
	{
		return new ElementIterator(element.nodeIterator("XMLNamespaceAttribute"));
	}

	/**
	 * A null from nodeArray stays null; otherwise each node is wrapped and cast to
	 * XmlNamespaceAttribute, which throws if create yields another type.
	 */
	public XmlNamespaceAttribute[] getVoiceArray()
	{
		ModelNode2[] nodes = element.nodeArray("XMLNamespaceAttribute");
        if(nodes == null)
			return null;
        int length = nodes.length;
		XmlNamespaceAttribute[] voices = new XmlNamespaceAttribute[length];
		for(int i = 0; i < length; i++)
			voices[i] = (XmlNamespaceAttribute)create(nodes[i]);
		return voices;
	}

	public XmlNamespaceAttribute getFirstVoice()
	{
		checkModifiable();
		return (XmlNamespaceAttribute)create(element.firstNode("XMLNamespaceAttribute"));
	}
	
	public XmlNamespaceAttribute findVoice(String name)
	{
		return (XmlNamespaceAttribute)create(element.findNode("XMLNamespaceAttribute", name));
	}

	/**
	 * References use the "ValueSpecification" key; index, count, array and lookup all refer to
	 * that key.
	 */
	public void addReference(ValueSpecification reference)
	{
		checkModifiable();
		element.addNode(((ModelElement48)reference).getModel2());
	}

	public void removeReference(ValueSpecification reference)
	{
		checkModifiable();
		element.removeNode(((ModelElement48)reference).getModel2());
	}

	public ValueSpecification getReference(int index)
	{
		return (ValueSpecification)create(element.nodeAt("ValueSpecification", index));
	}

	public void removeReferenceAt(int index)
	{
		checkModifiable();
		removeReference(getReference(index));
	}

	public void setReferences(ValueSpecification[] references)
	{
		checkModifiable();
		ElementList3 list = new ElementList3();
		int count = references == null ? 0 : references.length;
		for(int index = 0; index < count; index++)
			list.add(((ModelElement48)references[index]).getModel2());
		element.addNodes(list);
	}
	
	public int getReferenceCount()
	{
		return element.countNodes("ValueSpecification");
	}

	public Iterator referenceIterator()
	{
		return new ElementIterator(element.nodeIterator("ValueSpecification"));
	}

	public ValueSpecification[] getReferences()
	{
		ModelNode2[] nodes = element.nodeArray("ValueSpecification");
        if(nodes == null)
			return null;
        int length = nodes.length;
		ValueSpecification[] references = new ValueSpecification[length];
		for(int i = 0; i < length; i++)
			references[i] = (ValueSpecification)create(nodes[i]);
		return references;
	}

	public ValueSpecification getFirstReference()
	{
		checkModifiable();
		return (ValueSpecification)create(element.firstNode("ValueSpecification"));
	}
	
	public ValueSpecification findReference(String name)
	{
		return (ValueSpecification)create(element.findNode("ValueSpecification", name));
	}

	public void addTransition(Transition transition)
	{
		checkModifiable();
		element.addNode(((ModelElement48)transition).getModel2());
	}

	public void removeTransition(Transition transition)
	{
		checkModifiable();
		element.removeNode(((ModelElement48)transition).getModel2());
	}

	/**
	 * Transitions are read under the "BPWSQuery" key; the count, iterator, array and lookup
	 * methods below use the same key, so their indexes agree.
	 */
	public Transition getTransition(int index)
	{
		return (Transition)create(element.nodeAt("BPWSQuery", index));
	}

	public void removeTransitionAt(int index)
	{
		checkModifiable();
		removeTransition(getTransition(index));
	}

	public void setTransitions(Transition[] transitions)
	{
		checkModifiable();
		ElementList3 list = new ElementList3();
		int count = transitions == null ? 0 : transitions.length;
		for(int index = 0; index < count; index++)
			list.add(((ModelElement48)transitions[index]).getModel2());
		element.addNodes(list);
	}
	
	public int getTransitionCount()
	{
		return element.countNodes("BPWSQuery");
	}

	public Iterator transitionIterator()
	{
		return new ElementIterator(element.nodeIterator("BPWSQuery"));
	}

	/**
	 * A null from nodeArray stays null; otherwise each node becomes a Transition wrapper in node
	 * order.
	 */
	public Transition[] getTransitions()
	{
		ModelNode2[] nodes = element.nodeArray("BPWSQuery");
        if(nodes == null)
			return null;
        int length = nodes.length;
		Transition[] transitions = new Transition[length];
		for(int i = 0; i < length; i++)
			transitions[i] = (Transition)create(nodes[i]);
		return transitions;
	}

	public Transition getFirstTransition()
	{
		checkModifiable();
		return (Transition)create(element.firstNode("BPWSQuery"));
	}
	
	public Transition findTransition(String name)
	{
		return (Transition)create(element.findNode("BPWSQuery", name));
	}

	/**
	 * The import flag and location are plain pass-throughs; the setters call checkModifiable and
	 * the getters do not.
	 */
	public void setImported(boolean imported)
	{
		checkModifiable();
		element.setImported(imported);
	}
	
	public boolean isImported()
	{
		return element.isImported();
	}

	public void setImportLocation(String location)
	{
		checkModifiable();
		element.setImportLocation(location);
	}
	
	public String getImportLocation()
	{
		return element.getImportLocation();
	}

	/**
	 * With no subscriptions, the name goes straight into the stereotype list with the node's
	 * default owner; otherwise the change is wrapped in a StereotypeTask and run by the
	 * StereotypeService singleton.
	 */
	@Override
	public void addEffect(String name)
	{
		Subscription[] subscriptions = element.getSubscriptions();
		// A null subscription array and a zero-length one both take the direct path.
		if(subscriptions == null || subscriptions.length == 0)
			element.getStereotypeList().add(name, element.getDefaultOwner());
		else
		{
			StereotypeTask action = new StereotypeTask(this, name);
			// Only the first subscription's view is passed as the presentation, even when there
			// are several.
			DiagramElement2 presentation = subscriptions[0].getView();
			// The node's repository is passed to the service as the change tracker for the task.
			ChangeTracker changeTracker = getModel2().getRepository();
	        // The "stereotypes" property must be a ProxyValueHolder; any other value makes this
	        // cast throw.
	        ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
	        StereotypeService.getInstance().execute(action, presentation, holder, changeTracker);
		}
	}

	/**
	 * Removal by name is a no-op when the node has no stereotype list.
	 */
	@Override
	public void removeEffect(String name)
	{
		StereotypeList stereotypes = element.getStereotypeList();
		if(stereotypes != null)
			stereotypes.remove(name);
	}

	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype)
	{
		// Null is rejected first, so the base-type check below never dereferences it.
		if(stereotype == null)
			throw new IllegalArgumentException("Stereotype cannot be null.");
		
		// The node's base type must equal the stereotype's caption: base type "X" with caption "X"
		// passes, while "X" with "Y" throws, and a null base type throws NullPointerException from
		// equals.
		if(!element.getBaseType().equals(stereotype.getCaption()))
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

		// This is the same subscription test as in addEffect: a direct add by node when there are
		// none, and a StereotypeTask through StereotypeService otherwise.
		Subscription[] subscriptions = element.getSubscriptions();
		if(subscriptions == null || subscriptions.length == 0)
			element.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
		else
		{
			StereotypeTask action = new StereotypeTask(this, stereotype);
			DiagramElement2 presentation = subscriptions[0].getView();
			ChangeTracker changeTracker = getModel2().getRepository();
	        ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
	        StereotypeService.getInstance().execute(action, presentation, holder, changeTracker);
		}
	}
	
	/**
	 * Removes by underlying node, so the argument must be a ModelElement48; nothing happens when
	 * the list is null.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype)
	{
		StereotypeList stereotypes = element.getStereotypeList();
		if(stereotypes != null)
			stereotypes.remove(((ModelElement48)stereotype).getModel2());
	}

	/**
	 * A missing stereotype list counts as not containing the name.
	 */
	@Override
	public boolean hasEffect(String name)
	{
		StereotypeList stereotypes = element.getStereotypeList();
		return stereotypes == null ? false : stereotypes.contains(name);
	}

	/**
	 * Returns zero when the node has no stereotype list.
	 */
	@Override
	public int getEffectCount()
	{
		StereotypeList stereotypes = element.getStereotypeList();
		return stereotypes == null ? 0 : stereotypes.size();
	}

	/**
	 * Returns null when there is no stereotype list and a zero-length array when the list converts
	 * to null; otherwise it gives the names in list order, so a list holding two nodes gives a
	 * two-name array.
	 */
	public String[] getStereotypeNames()
	{
		StereotypeList stereotypes = element.getStereotypeList();
		if(stereotypes != null)
		{
			ModelNode2[] stereotypeArray = stereotypes.toArray();
			int length = stereotypeArray == null ? 0 : stereotypeArray.length;
			String[] names = new String[length];
			for(int i = 0; i < length; i++)
				names[i] = stereotypeArray[i].getName();
			return names;
		}
		else
			return null;
	}
	
	/**
	 * Falls back to the shared EmptyIterator instance when there is no list, so callers never get
	 * null.
	 */
	public Iterator stereotypeNameIterator()
	{
		StereotypeList stereotypes = element.getStereotypeList();
		return stereotypes == null ? EmptyIterator.INSTANCE : new StereotypeIterator(stereotypes.iterator());
	}
	
	/**
	 * Wraps the stereotype list's own iterator in an ElementIterator and requires a non-null
	 * stereotype list.
	 */
	@Override
	public Iterator getRelatedElementIterator()
	{
		return new ElementIterator(element.getStereotypeList().iterator());
	}
	
	/**
	 * Wraps each entry as getStereotypes does, but over the stereotype list, casting each to
	 * ClassifierDescriptor; it requires a non-null stereotype list.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements()
	{
		ModelNode2[] array = element.getStereotypeList().toArray();
		if(array == null)
			return null;
        int length = array.length;
		ClassifierDescriptor[] elements = new ClassifierDescriptor[length];
		for(int i = 0; i < length; i++)
			elements[i] = (ClassifierDescriptor)create(array[i]);
		return elements;
	}

	/**
	 * addAlias takes the same two paths as addEffect on the same stereotype list, so on the direct
	 * path an alias added here also shows in hasEffect and getEffectCount.
	 */
	public void addAlias(String alias)
	{
		Subscription[] subscriptions = element.getSubscriptions();
		if(subscriptions == null || subscriptions.length == 0)
			element.getStereotypeList().add(alias, element.getDefaultOwner());
		else
		{
			StereotypeTask action = new StereotypeTask(this, alias);
			DiagramElement2 presentation = subscriptions[0].getView();
			ChangeTracker changeTracker = getModel2().getRepository();
	        ProxyValueHolder holder = (ProxyValueHolder)element.getProperty("stereotypes");
	        StereotypeService.getInstance().execute(action, presentation, holder, changeTracker);
		}
	}

	/**
	 * A no-op when the node has no stereotype list.
	 */
	public void removeAlias(String alias)
	{
		StereotypeList stereotypes = element.getStereotypeList();
		if(stereotypes != null)
			stereotypes.remove(alias);
	}

	public boolean hasAlias(String alias)
	{
		StereotypeList stereotypes = element.getStereotypeList();
		return stereotypes == null ? false : stereotypes.contains(alias);
	}

	/**
	 * Gives the same count as getEffectCount, because both read the stereotype list size.
	 */
	public int getAliasCount()
	{
		StereotypeList stereotypes = element.getStereotypeList();
		return stereotypes == null ? 0 : stereotypes.size();
	}

	/**
	 * Gives the same result as getStereotypeNames: null without a list, and names in list order
	 * otherwise.
	 */
	public String[] getAliases()
	{
		StereotypeList stereotypes = element.getStereotypeList();
		if(stereotypes != null)
		{
			ModelNode2[] stereotypeArray = stereotypes.toArray();
			int length = stereotypeArray == null ? 0 : stereotypeArray.length;
			String[] names = new String[length];
			for(int i = 0; i < length; i++)
				names[i] = stereotypeArray[i].getName();
			return names;
		}
		else
			return null;
	}
	
	/**
	 * Yields the same iterator kind as stereotypeNameIterator, with EmptyIterator when there is no
	 * list.
	 */
	public Iterator aliasIterator()
	{
		StereotypeList stereotypes = element.getStereotypeList();
		return stereotypes == null ? EmptyIterator.INSTANCE : new StereotypeIterator(stereotypes.iterator());
	}

	/**
	 * Behaves like getRelatedElementIterator and also needs a non-null stereotype list.
	 */
	public Iterator aliasNameIterator()
	{
		return new ElementIterator(element.getStereotypeList().iterator());
	}
	
	/**
	 * Behaves like getRelatedElements: null when toArray gives null, and otherwise one
	 * ClassifierDescriptor per entry.
	 */
	public ClassifierDescriptor[] getAliasLinks()
	{
		ModelNode2[] array = element.getStereotypeList().toArray();
		if(array == null)
			return null;
		int count = array.length;
		ClassifierDescriptor[] elements = new ClassifierDescriptor[count];
		for(int i = 0; i < count; i++)
			elements[i] = (ClassifierDescriptor)create(array[i]);
		return elements;
	}

	/**
	 * The argument must be an OwnerWrapper, whose element field is passed on. A null is passed as
	 * a TaggedValueList-typed null so the compiler picks that setDiagram overload.
	 */
	@Override
	public void setDiagram(Namespace2 diagram)
	{
		checkModifiable();
		if(diagram != null)
			element.setDiagram(((OwnerWrapper)diagram).element);
		else
			element.setDiagram((TaggedValueList)null);
	}

	/**
	 * Whatever node getDiagram returns is wrapped with create and cast to Namespace2.
	 */
	@Override
	public Namespace2 getDiagram()
	{
		return (Namespace2)create(element.getDiagram());
	}

	/**
	 * Scalar settings such as quality score, author, documentation and the transit text are
	 * forwarded to the node after checkModifiable.
	 */
	public void setQualityScore(int qualityScore)
	{
		checkModifiable();
		element.setQualityScore(qualityScore);
	}

	@Override
	public int getQualityScore()
	{
		return element.getQualityScore();
	}

	public void setAuthor(String author)
	{
		checkModifiable();
		element.setAuthor(author);
	}

	@Override
	public String getQualityReason()
	{
		return element.getQualityReason();
	}

	@Override
	public void setDocumentation(String documentation)
	{
		checkModifiable();
		element.setDocumentation(documentation);
	}

	@Override
	public String getDocumentation()
	{
		return element.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String description)
	{
		checkModifiable();
		element.setTransitFrom2(description);
	}

	@Override
	public String getTransitFrom()
	{
		return element.getTransitFrom();
	}

	/**
	 * Delegates to resolveDocumentation and passes the selected flag unchanged.
	 */
	@Override
	public String getDocumentationValue(boolean selected)
	{
		return element.resolveDocumentation(selected);
	}

	/**
	 * Attachments live in the node's attachments list rather than under a type key; the argument
	 * must be a ModelElement48.
	 */
	public void addAttachment(Comment attachment)
	{
		element.getAttachments().add(((ModelElement48)attachment).getModel2());
	}

	public void removeAttachment(Comment attachment)
	{
		element.getAttachments().remove(((ModelElement48)attachment).getModel2());
	}

	/**
	 * get(index) indexes the attachments list directly, so out-of-range behaviour is that list's.
	 */
	public Comment getAttachment(int index)
	{
		return (Comment)create(element.getAttachments().get(index));
	}

	/**
	 * Looks up the wrapper at the index, then removes its node from the attachments list.
	 */
	public void removeAttachmentAt(int index)
	{
		removeAttachment(getAttachment(index));
	}

	public int getAttachmentCount()
	{
		return element.getAttachments().count();
	}

	public Iterator attachmentIterator()
	{
		return new ElementIterator(element.getAttachments().iterator());
	}

	/**
	 * A null from getElements stays null; otherwise each node becomes a Comment wrapper in list
	 * order.
	 */
	public Comment[] getAttachments()
	{
		ModelNode2[] nodes = element.getAttachments().getElements();
        if(nodes == null)
			return null;
        int length = nodes.length;
		Comment[] attachments = new Comment[length];
		for(int i = 0; i < length; i++)
			attachments[i] = (Comment)create(nodes[i]);
		return attachments;
	}

	/**
	 * Annotations use the node's annotations list in the same way as attachments.
	 */
	public void addAnnotation(Constraint2 annotation)
	{
		element.getAnnotations().add(((ModelElement48)annotation).getModel2());
	}

	public void removeAnnotation(Constraint2 annotation)
	{
		element.getAnnotations().remove(((ModelElement48)annotation).getModel2());
	}

	public Constraint2 getAnnotation(int index)
	{
		return (Constraint2)create(element.getAnnotations().get(index));
	}

	public void removeAnnotationAt(int index)
	{
		removeAnnotation(getAnnotation(index));
	}

	public int getAnnotationCount()
	{
		return element.getAnnotations().count();
	}

	public Iterator annotationIterator()
	{
		return new ElementIterator(element.getAnnotations().iterator());
	}

	public Constraint2[] getAnnotations()
	{
		ModelNode2[] nodes = element.getAnnotations().getElements();
        if(nodes == null)
			return null;
        int length = nodes.length;
		Constraint2[] annotations = new Constraint2[length];
		for(int i = 0; i < length; i++)
			annotations[i] = (Constraint2)create(nodes[i]);
		return annotations;
	}

	/**
	 * Parts use the node's parts list in the same way as attachments.
	 */
	public void addPart(Dependency part)
	{
		element.getParts().add(((ModelElement48)part).getModel2());
	}

	public void removePart(Dependency part)
	{
		element.getParts().remove(((ModelElement48)part).getModel2());
	}

	public Dependency getPart(int index)
	{
		return (Dependency)create(element.getParts().get(index));
	}

	public void removePartAt(int index)
	{
		removePart(getPart(index));
	}

	public int getPartCount()
	{
		return element.getParts().count();
	}

	public Iterator partIterator()
	{
		return new ElementIterator(element.getParts().iterator());
	}

	public Dependency[] getParts()
	{
		ModelNode2[] nodes = element.getParts().getElements();
        if(nodes == null)
			return null;
        int length = nodes.length;
		Dependency[] parts = new Dependency[length];
		for(int i = 0; i < length; i++)
			parts[i] = (Dependency)create(nodes[i]);
		return parts;
	}

	/**
	 * Iteration, version, discipline, creation time, last-modified and user id are plain string
	 * pass-throughs, with checkModifiable on each setter.
	 */
	public void setIteration(String iteration)
	{
		checkModifiable();
		element.setIteration(iteration);
	}

	public String getIteration()
	{
		return element.getIteration();
	}

	public void setVersion(String version)
	{
		checkModifiable();
		element.setVersion(version);
	}

	public String getVersion()
	{
		return element.getVersion();
	}

	public void setDiscipline(String discipline)
	{
		checkModifiable();
		element.setDiscipline(discipline);
	}

	public String getDiscipline()
	{
		return element.getDiscipline();
	}

	public void setCreateTime(String createTime)
	{
		checkModifiable();
		element.setCreateTime(createTime);
	}

	public String getCreateTime()
	{
		return element.getCreateTime();
	}

	public void setLastModified(String lastModified)
	{
		checkModifiable();
		element.setLastModified(lastModified);
	}

	public String getLastModified()
	{
		return element.getLastModified();
	}

	public void setUserId(String userId)
	{
		checkModifiable();
		element.setUserId(userId);
	}

	public String getUserId()
	{
		return element.getUserId();
	}

	/**
	 * The percent is passed through as given; this method applies no range.
	 */
	public void setPercent(int percent)
	{
		checkModifiable();
		element.setPercent(percent);
	}

	public int getPercent()
	{
		return element.getPercent();
	}

	public void setPhaseName(String phase)
	{
		checkModifiable();
		element.setPhaseName(phase);
	}

	public String getPhaseName()
	{
		return element.getPhaseName();
	}

	/**
	 * The query is unwrapped by casting to ModelElementWrapper6 and reading its element field,
	 * then stored with setPmStatus; getQuery reads it back through getPmStatus.
	 */
	public void setQuery(Classifier3 query)
	{
		checkModifiable();
		if(query != null)
			element.setPmStatus(((ModelElementWrapper6)query).element);
		else
			element.setPmStatus(null);
	}

	public Classifier3 getQuery()
	{
		return (Classifier3)create(element.getPmStatus());
	}

	/**
	 * Stored through setPmDifficulty after a cast to TriggerImpl, so any other Classifier2
	 * implementation makes the cast throw.
	 */
	public void setElement(Classifier2 elementValue)
	{
		checkModifiable();
		if(elementValue != null)
			element.setPmDifficulty(((TriggerImpl)elementValue).element);
		else
			element.setPmDifficulty(null);
	}

	public Classifier2 getElement()
	{
		return (Classifier2)create(element.getPmDifficulty());
	}

	/**
	 * Written with setKind but read back in getKind through getPmPriority; the null case passes a
	 * PmPriority-typed null to pick the overload.
	 */
	public void setKind(ModelElementHolder kind)
	{
		checkModifiable();
		if(kind != null)
			element.setKind(((AssociationImpl)kind).element);
		else
			element.setKind((PmPriority)null);
	}

	public ModelElementHolder getKind()
	{
		return (ModelElementHolder)create(element.getPmPriority());
	}

	/**
	 * Each reference setter from here on unwraps through one specific wrapper class and passes a
	 * typed null when given null, so the compiler chooses the matching overload on the node.
	 */
	public void setStatusValue(Behavior2 statusValue)
	{
		checkModifiable();
		if(statusValue != null)
			element.setStatusValue(((BehaviorAdapter)statusValue).element);
		else
			element.setStatusValue((PmVersion)null);
	}

	public Behavior2 getStatusValue()
	{
		return (Behavior2)create(element.getStatusValue());
	}

	/**
	 * Requires an ElementWrapper argument, whose element field is stored.
	 */
	public void setPriorityValue(Association4 priorityValue)
	{
		checkModifiable();
		if(priorityValue != null)
			element.setPriorityValue(((ElementWrapper)priorityValue).element);
		else
			element.setPriorityValue((PmIteration)null);
	}

	public Association4 getPriorityValue()
	{
		return (Association4)create(element.getPriorityValue());
	}

	/**
	 * Requires an AssociationWrapper argument, whose element field is stored.
	 */
	public void setDifficultyValue(Operation2 difficultyValue)
	{
		checkModifiable();
		if(difficultyValue != null)
			element.setDifficultyValue(((AssociationWrapper)difficultyValue).element);
		else
			element.setDifficultyValue((PmPhase)null);
	}

	public Operation2 getDifficultyValue()
	{
		return (Operation2)create(element.getDifficultyValue());
	}

	/**
	 * Requires an AssociationElementProxy argument, whose element field is stored.
	 */
	public void setSchedule(AssociationElement schedule)
	{
		checkModifiable();
		if(schedule != null)
			element.setSchedule(((AssociationElementProxy)schedule).element);
		else
			element.setSchedule((PmDiscipline)null);
	}

	public AssociationElement getSchedule()
	{
		return (AssociationElement)create(element.getSchedule());
	}

	/**
	 * Unwrapped through ModelElement48.getModel2 and then cast to ModelElement35, so the owner's
	 * node must be a ModelElement35.
	 */
	public void setOwner(Owner owner)
	{
		checkModifiable();
		if(owner != null)
			element.setOwner((ModelElement35)((ModelElement48)owner).getModel2());
		else
			element.setOwner((ModelElement35)null);
	}

	public Owner getOwner()
	{
		return (Owner)create(element.getOwner());
	}

	/**
	 * Reads the delegate field of a UmlElementWrapper4; a null assignee passes a WsdlMessage-typed
	 * null.
	 */
	public void setAssignee(Assignee assignee)
	{
		checkModifiable();
		if(assignee != null)
			element.setAssignee(((UmlElementWrapper4)assignee).delegate);
		else
			element.setAssignee((WsdlMessage)null);
	}

	public Assignee getAssignee()
	{
		return (Assignee)create(element.getAssignee());
	}

	/**
	 * The reviewer's node must be a WsdlPart, or the cast throws.
	 */
	public void setReviewer(Reviewer reviewer)
	{
		checkModifiable();
		if(reviewer != null)
			element.setReviewer((WsdlPart)((ModelElement48)reviewer).getModel2());
		else
			element.setReviewer((WsdlPart)null);
	}

	public Reviewer getReviewer()
	{
		return (Reviewer)create(element.getReviewer());
	}

	/**
	 * Requires an ElementWrapper23 argument, whose delegate field is what gets stored.
	 */
	public void setApprover(XsdElement approver)
	{
		checkModifiable();
		if(approver != null)
			element.setApprover(((ElementWrapper23)approver).delegate);
		else
			element.setApprover((AbstractSchemaElement)null);
	}

	public XsdElement getApprover()
	{
		return (XsdElement)create(element.getApprover());
	}

	/**
	 * The parent is stored as the node's type through setType, and getParent reads it back through
	 * getType.
	 */
	public void setParent(ModelObject parent)
	{
		checkModifiable();
		if(parent != null)
			element.setType(((ModelElement48)parent).getModel2());
		else
			element.setType(null);
	}
	
	/**
	 * Returns the result of create directly, without a cast.
	 */
	public ModelObject getParent()
	{
		return create(element.getType());
	}

	// ProjectItem6 names of members above.

	public String[] getLinkNames() { return getStereotypeNames(); }

	/**
	 * Gives the same iterator as stereotypeNameIterator, including EmptyIterator when there is no
	 * stereotype list.
	 */
	public Iterator linkIterator() { return stereotypeNameIterator(); }

	/**
	 * Same as getDocumentationValue, so the selected flag reaches resolveDocumentation unchanged.
	 */
	public String getLabel(boolean selected) { return getDocumentationValue(selected); }

	/**
	 * Returns the same Assignee wrapper as getAssignee, not a name string.
	 */
	public Assignee getAssigneeName() { return getAssignee(); }
}
