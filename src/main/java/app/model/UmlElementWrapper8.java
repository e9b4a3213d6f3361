/*
 * Wraps an Artifact3 model node and exposes it through the ArtifactElement API, turning each call
 * into reads and writes on that node. Child collections are addressed by a type key:
 * "DeploymentSpecification", "InstanceSpecification", "Operation", "Attribute", "Artifact" or
 * "NOTE". Each key has the same set of operations: add, remove, get by index or name, count,
 * iterate, array, and set-all. Wrapper arguments are unwrapped through ModelElement48.getModel2(),
 * and returned nodes are wrapped again through create(). Most mutators call checkModifiable()
 * before touching the node. Stereotype additions go through StereotypeService when the element has
 * a diagram view, and straight into the node's stereotype list otherwise.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper8 extends ModelElement48 implements ArtifactElement {
	
	/**
	 * The single Artifact3 node that every method reads or writes. It is final, so a wrapper stays
	 * bound to one node for its lifetime.
	 */
	protected final Artifact3 element;

	/**
	 * The cast requires the node to be an Artifact3; any other ModelNode2 makes construction fail
	 * with ClassCastException.
	 */
	public UmlElementWrapper8(ModelNode2 node) {
		element = (Artifact3) node;
	}

	/**
	 * Returns the wrapped node. Other wrappers' getModel2() is how this class unwraps the
	 * arguments it is given.
	 */
	@Override
	public ModelNode2 getModel2() {
		return element;
	}

	/**
	 * The argument is cast to ModelElement48 to reach its node, so it must be a ModelElement48
	 * subclass. The child is attached to the wrapped node.
	 */
	public void addDeploymentSpecification(ModelElementInfo5 element) {
		checkModifiable();
		this.element.addChild(((ModelElement48) element).getModel2());
	}

	public void removeDeploymentSpecification(ModelElementInfo5 element) {
		checkModifiable();
		this.element.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Looks up the index-th child of type "DeploymentSpecification" and wraps it with create().
	 * The index counts only children of that type.
	 */
	public ModelElementInfo5 getDeploymentSpecification(int index) {
		return (ModelElementInfo5) create(element.getChild(
				"DeploymentSpecification", index));
	}

	/**
	 * Resolves the index to a wrapper first, then removes that wrapper's node. checkModifiable
	 * runs again inside the removal call.
	 */
	public void removeDeploymentSpecificationAt(int index) {
		checkModifiable();
		removeDeploymentSpecification(getDeploymentSpecification(index));
	}

	/**
	 * A null array is treated as empty (count 0), so an empty list is passed on. Each element is
	 * unwrapped to its node, and the whole list goes to setChildren in array order.
	 */
	public void setDeploymentSpecifications(ModelElementInfo5[] elements) {
		checkModifiable();
		ElementList3 model2s = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++)
			model2s.add(((ModelElement48) elements[i]).getModel2());
		element.setChildren(model2s);
	}

	/**
	 * Counts only children whose type is "DeploymentSpecification".
	 */
	public int getDeploymentSpecificationCount() {
		return element.countChildren("DeploymentSpecification");
	}

	/**
	 * ElementIterator wraps the raw node iterator, so callers receive wrapper objects rather than
	 * ModelNode2 instances.
	 */
	public Iterator deploymentSpecificationIterator() {
		return new ElementIterator(element.childIteratorOfType("DeploymentSpecification"));
	}

	/**
	 * Returns null when the node reports no array. Otherwise it returns a same-length array, with
	 * each node wrapped at its original position.
	 */
	public ModelElementInfo5[] getDeploymentSpecifications() {
		ModelNode2[] model2s = element.getChildArrayOfType("DeploymentSpecification");
		if (model2s == null)
			return null;
		int count = model2s.length;
		ModelElementInfo5[] elements = new ModelElementInfo5[count];
		for (int i = 0; i < count; i++)
			elements[i] = (ModelElementInfo5) create(model2s[i]);
		return elements;
	}

	/**
	 * Returns the wrapper of the first existing child of this type found by getFirstChild. The
	 * shown code adds no new node to the element.
	 */
	public ModelElementInfo5 createDeploymentSpecification() {
		checkModifiable();
		return (ModelElementInfo5) create(element.getFirstChild("DeploymentSpecification"));
	}

	/**
	 * Matches a child by type and name through findChild, and passes the result to create().
	 */
	public ModelElementInfo5 getDeploymentSpecificationByName(String name) {
		return (ModelElementInfo5) create(element.findChild("DeploymentSpecification", name));
	}

	/**
	 * Instance specifications follow the deployment-specification pattern, keyed by
	 * "InstanceSpecification".
	 */
	public void addInstanceSpecification(InstanceSpecification element) {
		checkModifiable();
		this.element.addChild(((ModelElement48) element).getModel2());
	}

	public void removeInstanceSpecification(InstanceSpecification element) {
		checkModifiable();
		this.element.removeChild(((ModelElement48) element).getModel2());
	}

	public InstanceSpecification getInstanceSpecification(int index) {
		return (InstanceSpecification) create(element.getChild(
				"InstanceSpecification", index));
	}

	public void removeInstanceSpecificationAt(int index) {
		checkModifiable();
		removeInstanceSpecification(getInstanceSpecification(index));
	}

	public void setInstanceSpecifications(InstanceSpecification[] elements) {
		checkModifiable();
		ElementList3 model2s = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++)
			model2s.add(((ModelElement48) elements[i]).getModel2());
		element.setChildren(model2s);
	}

	public int getInstanceSpecificationCount() {
		return element.countChildren("InstanceSpecification");
	}

	public Iterator instanceSpecificationIterator() {
		return new ElementIterator(element.childIteratorOfType("InstanceSpecification"));
	}

	public InstanceSpecification[] getInstanceSpecifications() {
		ModelNode2[] model2s = element.getChildArrayOfType("InstanceSpecification");
		if (model2s == null)
			return null;
		int count = model2s.length;
		InstanceSpecification[] elements = new InstanceSpecification[count];
		for (int i = 0; i < count; i++)
			elements[i] = (InstanceSpecification) create(model2s[i]);
		return elements;
	}

	public InstanceSpecification createInstanceSpecification() {
		checkModifiable();
		return (InstanceSpecification) create(element.getFirstChild("InstanceSpecification"));
	}

	public InstanceSpecification getInstanceSpecificationByName(String name) {
		return (InstanceSpecification) create(element.findChild("InstanceSpecification", name));
	}

	/**
	 * Operations use the same collection pattern under the type key "Operation".
	 */
	public void addOperation(Operation2 element) {
		checkModifiable();
		this.element.addChild(((ModelElement48) element).getModel2());
	}

	public void removeOperation(Operation2 element) {
		checkModifiable();
		this.element.removeChild(((ModelElement48) element).getModel2());
	}

	public Operation2 getOperation(int index) {
		return (Operation2) create(element.getChild("Operation", index));
	}

	public void removeOperationAt(int index) {
		checkModifiable();
		removeOperation(getOperation(index));
	}

	public void setOperations(Operation2[] elements) {
		checkModifiable();
		ElementList3 model2s = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++)
			model2s.add(((ModelElement48) elements[i]).getModel2());
		element.setChildren(model2s);
	}

	public int getOperationCount() {
		return element.countChildren("Operation");
	}

	public Iterator operationIterator() {
		return new ElementIterator(element.childIteratorOfType("Operation"));
	}

	public Operation2[] getOperations() {
		ModelNode2[] model2s = element.getChildArrayOfType("Operation");
		if (model2s == null)
			return null;
		int count = model2s.length;
		Operation2[] elements = new Operation2[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Operation2) create(model2s[i]);
		return elements;
	}

	public Operation2 createOperation() {
		checkModifiable();
		return (Operation2) create(element.getFirstChild("Operation"));
	}

	public Operation2 getOperationByName(String name) {
		return (Operation2) create(element.findChild("Operation", name));
	}

	/**
	 * Attributes are typed as ModelPropertyNames and stored under the child type key "Attribute".
	 */
	public void addAttribute(ModelPropertyNames element) {
		checkModifiable();
		this.element.addChild(((ModelElement48) element).getModel2());
	}

	public void removeAttribute(ModelPropertyNames element) {
		checkModifiable();
		this.element.removeChild(((ModelElement48) element).getModel2());
	}

	public ModelPropertyNames getAttribute(int index) {
		return (ModelPropertyNames) create(element.getChild("Attribute", index));
	}

	public void removeAttributeAt(int index) {
		checkModifiable();
		removeAttribute(getAttribute(index));
	}

	public void setAttributes(ModelPropertyNames[] elements) {
		checkModifiable();
		ElementList3 model2s = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++)
			model2s.add(((ModelElement48) elements[i]).getModel2());
		element.setChildren(model2s);
	}

	public int getAttributeCount() {
		return element.countChildren("Attribute");
	}

	public Iterator attributeIterator() {
		return new ElementIterator(element.childIteratorOfType("Attribute"));
	}

	public ModelPropertyNames[] getAttributes() {
		ModelNode2[] model2s = element.getChildArrayOfType("Attribute");
		if (model2s == null)
			return null;
		int count = model2s.length;
		ModelPropertyNames[] elements = new ModelPropertyNames[count];
		for (int i = 0; i < count; i++)
			elements[i] = (ModelPropertyNames) create(model2s[i]);
		return elements;
	}

	public ModelPropertyNames createAttribute() {
		checkModifiable();
		return (ModelPropertyNames) create(element.getFirstChild("Attribute"));
	}

	public ModelPropertyNames getAttributeByName(String name) {
		return (ModelPropertyNames) create(element.findChild("Attribute", name));
	}

	/**
	 * Nested artifacts use the same pattern under the key "Artifact". The argument must still be a
	 * ModelElement48 to unwrap.
	 */
	public void addArtifact(ArtifactElement element) {
		checkModifiable();
		this.element.addChild(((ModelElement48) element).getModel2());
	}

	public void removeArtifact(ArtifactElement element) {
		checkModifiable();
		this.element.removeChild(((ModelElement48) element).getModel2());
	}

	public ArtifactElement getArtifact(int index) {
		return (ArtifactElement) create(element.getChild("Artifact", index));
	}

	public void removeArtifactAt(int index) {
		checkModifiable();
		removeArtifact(getArtifact(index));
	}

	public void setArtifacts(ArtifactElement[] elements) {
		checkModifiable();
		ElementList3 model2s = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++)
			model2s.add(((ModelElement48) elements[i]).getModel2());
		element.setChildren(model2s);
	}

	public int getArtifactCount() {
		return element.countChildren("Artifact");
	}

	public Iterator artifactIterator() {
		return new ElementIterator(element.childIteratorOfType("Artifact"));
	}

	public ArtifactElement[] getArtifacts() {
		ModelNode2[] model2s = element.getChildArrayOfType("Artifact");
		if (model2s == null)
			return null;
		int count = model2s.length;
		ArtifactElement[] elements = new ArtifactElement[count];
		for (int i = 0; i < count; i++)
			elements[i] = (ArtifactElement) create(model2s[i]);
		return elements;
	}

	public ArtifactElement createArtifact() {
		checkModifiable();
		return (ArtifactElement) create(element.getFirstChild("Artifact"));
	}

	public ArtifactElement getArtifactByName(String name) {
		return (ArtifactElement) create(element.findChild("Artifact", name));
	}

	/**
	 * Notes are stored under the upper-case child type key "NOTE". Every note method here uses
	 * that exact spelling.
	 */
	public void addNote(Note element) {
		checkModifiable();
		this.element.addChild(((ModelElement48) element).getModel2());
	}

	public void removeNote(Note element) {
		checkModifiable();
		this.element.removeChild(((ModelElement48) element).getModel2());
	}

	public Note getNote(int index) {
		return (Note) create(element.getChild("NOTE", index));
	}

	public void removeNoteAt(int index) {
		checkModifiable();
		removeNote(getNote(index));
	}

	public void setNotes(Note[] elements) {
		checkModifiable();
		ElementList3 model2s = new ElementList3();
		int count = elements == null ? 0 : elements.length;
		for (int i = 0; i < count; i++)
			model2s.add(((ModelElement48) elements[i]).getModel2());
		element.setChildren(model2s);
	}

	public int getNoteCount() {
		return element.countChildren("NOTE");
	}

	public Iterator noteIterator() {
		return new ElementIterator(element.childIteratorOfType("NOTE"));
	}

	public Note[] getNotes() {
		ModelNode2[] model2s = element.getChildArrayOfType("NOTE");
		if (model2s == null)
			return null;
		int count = model2s.length;
		Note[] elements = new Note[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Note) create(model2s[i]);
		return elements;
	}

	public Note createNote() {
		checkModifiable();
		return (Note) create(element.getFirstChild("NOTE"));
	}

	public Note getNoteByName(String name) {
		return (Note) create(element.findChild("NOTE", name));
	}

	/**
	 * Counts the node's from-relationships. This is a different source from getCommentCount(),
	 * which sizes the comment list.
	 */
	@Override
	public int getCommentCount2() {
		return element.getFromRelationshipCount();
	}

	@Override
	public Attribute3[] getComments3() {
		// From-relationships come back as ChildItem nodes and are wrapped as Attribute3. A null
		// array from the node is returned as null.
		ChildItem[] model2s = element.getFromRelationships();
		if (model2s == null)
			return null;
		int count = model2s.length;
		Attribute3[] elements = new Attribute3[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Attribute3) create(model2s[i]);
		return elements;
	}

	@Override
	public Iterator getCommentIterator3() {
		return new ElementIterator(element.iterateFromRelationships());
	}

	/**
	 * Counts to-relationships. This is not the voice list that voiceCount() and getVoiceArray()
	 * read.
	 */
	@Override
	public int getVoiceCount() {
		return element.getToRelationshipCount();
	}

	@Override
	public Attribute3[] getVoices() {
		ChildItem[] model2s = element.getToRelationships();
		if (model2s == null)
			return null;
		int count = model2s.length;
		Attribute3[] elements = new Attribute3[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Attribute3) create(model2s[i]);
		return elements;
	}

	@Override
	public Iterator getVoiceIterator() {
		return new ElementIterator(element.iterateToRelationships());
	}

	/**
	 * Links are the from-relationship ends (ConnectorEnd), wrapped as Association2.
	 */
	@Override
	public int getLinkCount() {
		return element.getFromRelationshipEndCount();
	}

	@Override
	public Association2[] getLinks() {
		ConnectorEnd[] model2s = element.getFromRelationshipEnds();
		if (model2s == null)
			return null;
		int count = model2s.length;
		Association2[] elements = new Association2[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Association2) create(model2s[i]);
		return elements;
	}

	@Override
	public Iterator getLinkIterator() {
		return new ElementIterator(element.iterateFromRelationshipEnds());
	}

	/**
	 * Relations are the to-relationship ends, the mirror image of the link methods above.
	 */
	@Override
	public int getRelationCount() {
		return element.getToRelationshipEndCount();
	}

	@Override
	public Association2[] getRelations() {
		ConnectorEnd[] model2s = element.getToRelationshipEnds();
		if (model2s == null)
			return null;
		int count = model2s.length;
		Association2[] elements = new Association2[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Association2) create(model2s[i]);
		return elements;
	}

	@Override
	public Iterator getRelationIterator() {
		return new ElementIterator(element.iterateToRelationshipEnds());
	}

	/**
	 * File name and the abstract and leaf flags pass straight through to the node after the
	 * modifiability check.
	 */
	public void setFileName(String fileName) {
		checkModifiable();
		element.setFileName(fileName);
	}

	public String getFileName() {
		return element.getFileName();
	}

	public void setAbstract(boolean value) {
		checkModifiable();
		element.setAbstract(value);
	}

	public boolean isAbstract() {
		return element.isAbstract();
	}

	public void setLeaf(boolean value) {
		checkModifiable();
		element.setLeaf(value);
	}

	public boolean isLeaf() {
		return element.isLeaf();
	}

	/**
	 * The name is turned into a Visibility by Visibility.fromName. What an unknown name gives
	 * depends on that method.
	 */
	public void setVisibility(String value) {
		checkModifiable();
		element.setVisibility(Visibility.fromName(value));
	}

	/**
	 * Returns null when the node has no visibility set. Otherwise it returns the Visibility's
	 * name.
	 */
	public String getVisibility() {
		Visibility visibility = element.getVisibility();
		return visibility == null ? null : visibility.getName();
	}

	/**
	 * If the element appears in at least one view, only the first subscription's view is used. A
	 * StereotypeTask is run through StereotypeService together with the node's "stereotypes"
	 * property holder and the repository's ChangeTracker. With no views, the name is added
	 * directly to the stereotype list using the node's context.
	 */
	@Override
	public void addEffect(String stereotype) {
		Subscription[] subscriptions = element.getModelViewArray();
		// When the element is shown in a diagram, the change goes through the diagram's change tracker.
		if (subscriptions != null && subscriptions.length != 0) {
			StereotypeTask listener = new StereotypeTask(this,
					stereotype);
			DiagramElement2 diagramElement = subscriptions[0]
					.getView();
			ChangeTracker changeTracker = getModel2().getRepository();
			ProxyValueHolder proxyValueHolder = (ProxyValueHolder) element
					.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener, diagramElement,
					proxyValueHolder, changeTracker);
		} else {
			element.getStereotypes().add(stereotype,
					element.getContext());
		}
	}

	/**
	 * Removes by name. When the node has no stereotype list this does nothing.
	 */
	@Override
	public void removeEffect(String stereotype) {
		StereotypeList list = element.getStereotypes();
		if (list != null)
			list.removeByName(stereotype);
	}

	/**
	 * Rejects a null descriptor. It also rejects one whose caption differs from the node's model
	 * type; for example, model type "Artifact" requires caption "Artifact". It then follows the
	 * same view-or-direct routing as addEffect, adding the descriptor's node instead of a name.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor element) {
		if (element == null)
			throw new IllegalArgumentException("Stereotype cannot be null.");
		if (!this.element.getModelType().equals(element.getCaption())) {
			throw new IllegalArgumentException(
				"This model type does not match with the base type of the stereotype.");
		}
		Subscription[] subscriptions = this.element
				.getModelViewArray();
		if (subscriptions != null && subscriptions.length != 0) {
			StereotypeTask listener = new StereotypeTask(this, element);
			DiagramElement2 diagramElement = subscriptions[0]
				.getView();
			ChangeTracker changeTracker = getModel2().getRepository();
			ProxyValueHolder proxyValueHolder = (ProxyValueHolder) this.element
				.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener, diagramElement,
				proxyValueHolder, changeTracker);
		} else {
			this.element.getStereotypes().add(
				((ModelElement48) element).getModel2());
		}
	}

	/**
	 * Removes the descriptor's unwrapped node from the stereotype list. When there is no list it
	 * does nothing.
	 */
	@Override
	public void removeRelatedElement(
			ClassifierDescriptor element) {
		StereotypeList list = this.element.getStereotypes();
		if (list != null)
			list.remove(((ModelElement48) element).getModel2());
	}

	/**
	 * A missing stereotype list counts as no stereotypes, so the result is false and the count is
	 * 0.
	 */
	@Override
	public boolean hasEffect(String name) {
		StereotypeList list = element.getStereotypes();
		return list != null ? list.contains(name) : false;
	}

	@Override
	public int getEffectCount() {
		StereotypeList list = element.getStereotypes();
		return list != null ? list.size() : 0;
	}

	/**
	 * Returns null when the node has no stereotype list. If the list's toArray returns null, the
	 * result is an empty array. Otherwise each entry is the stereotype node's name.
	 */
	public String[] getStereotypeNames() {
		StereotypeList list = element.getStereotypes();
		if (list != null) {
			ModelNode2[] model2s = list.toArray();
			int count = model2s == null ? 0 : model2s.length;
			String[] stereotypeNames = new String[count];
			for (int i = 0; i < count; i++)
				stereotypeNames[i] = model2s[i].getName();
			return stereotypeNames;
		} else
			return null;
	}

	/**
	 * Falls back to the shared EmptyIterator when there is no list. StereotypeIterator wraps the
	 * list's iterator.
	 */
	public Iterator stereotypeNameIterator() {
		StereotypeList list = element.getStereotypes();
		return list != null ? (Iterator) new StereotypeIterator(list.iterator())
				: EmptyIterator.INSTANCE;
	}

	/**
	 * Reads getStereotypes() without the null fallback used by the name-based methods, so it needs
	 * the list to exist.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(element.getStereotypes().iterator());
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] model2s = element.getStereotypes().toArray();
		if (model2s == null)
			return null;
		int count = model2s.length;
		ClassifierDescriptor[] elements = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++)
			elements[i] = (ClassifierDescriptor) create(model2s[i]);
		return elements;
	}

	/**
	 * Same routing as addEffect: through StereotypeService when a diagram view exists, or directly
	 * into the stereotype list otherwise.
	 */
	public void applyStereotype(String stereotype) {
		Subscription[] subscriptions = element.getModelViewArray();
		if (subscriptions != null && subscriptions.length != 0) {
			StereotypeTask listener = new StereotypeTask(this,
					stereotype);
			DiagramElement2 diagramElement = subscriptions[0]
					.getView();
			ChangeTracker changeTracker = getModel2().getRepository();
			ProxyValueHolder proxyValueHolder = (ProxyValueHolder) element
					.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener, diagramElement,
					proxyValueHolder, changeTracker);
		} else {
			element.getStereotypes().add(stereotype,
					element.getContext());
		}
	}

	/**
	 * These applied-stereotype methods read the same stereotype list as the effect methods above
	 * and apply the same null handling.
	 */
	public void unapplyStereotype(String stereotype) {
		StereotypeList list = element.getStereotypes();
		if (list != null)
			list.removeByName(stereotype);
	}

	public boolean hasStereotype(String stereotype) {
		StereotypeList list = element.getStereotypes();
		return list != null ? list.contains(stereotype) : false;
	}

	public int getAppliedStereotypeCount() {
		StereotypeList list = element.getStereotypes();
		return list != null ? list.size() : 0;
	}

	public String[] getAppliedStereotypeNames() {
		StereotypeList list = element.getStereotypes();
		if (list != null) {
			ModelNode2[] model2s = list.toArray();
			int count = model2s == null ? 0 : model2s.length;
			String[] stereotypeNames = new String[count];
			for (int i = 0; i < count; i++)
				stereotypeNames[i] = model2s[i].getName();
			return stereotypeNames;
		} else
			return null;
	}

	public Iterator appliedStereotypeNameIterator() {
		StereotypeList list = element.getStereotypes();
		return list != null ? (Iterator) new StereotypeIterator(list.iterator())
				: EmptyIterator.INSTANCE;
	}

	public Iterator appliedStereotypeIterator() {
		return new ElementIterator(element.getStereotypes().iterator());
	}

	public ClassifierDescriptor[] getAppliedStereotypes() {
		ModelNode2[] model2s = element.getStereotypes().toArray();
		if (model2s == null)
			return null;
		int count = model2s.length;
		ClassifierDescriptor[] elements = new ClassifierDescriptor[count];
		for (int i = 0; i < count; i++)
			elements[i] = (ClassifierDescriptor) create(model2s[i]);
		return elements;
	}

	/**
	 * The value must be an OwnerWrapper, whose node is stored through setTaggedValues. A null
	 * value clears it. The cast gives the null a static type, which picks the overload when the
	 * setter is overloaded.
	 */
	@Override
	public void setDiagram(Namespace2 value) {
		checkModifiable();
		if (value != null)
			element.setTaggedValues(((OwnerWrapper) value).element);
		else
			element.setTaggedValues((TaggedValueList) null);
	}

	/**
	 * Wraps whatever getTaggedValues returns and returns it as a Namespace2.
	 */
	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create(element.getTaggedValues());
	}

	/**
	 * Quality score and reason are stored on the node as given; no range or content checks are
	 * made here.
	 */
	public void setQualityScore(int value) {
		checkModifiable();
		element.setQualityScore(value);
	}

	@Override
	public int getQualityScore() {
		return element.getQualityScore();
	}

	public void setQualityReason(String value) {
		this.checkModifiable();
		this.element.setQualityReason(value);
	}

	@Override
	public String getQualityReason() {
		return element.getQualityReason();
	}

	/**
	 * Comments live in the list returned by the node's getComments(). Add and remove use the
	 * comment's unwrapped node.
	 */
	public void addComment(Comment comment) {
		element.getComments().add(((ModelElement48) comment).getModel2());
	}

	public void removeComment(Comment comment) {
		element.getComments().remove(((ModelElement48) comment).getModel2());
	}

	public Comment getComment(int index) {
		return (Comment) create(element.getComments().get(index));
	}

	/**
	 * Resolves the position to a wrapper, then removes that wrapper's node from the list.
	 */
	public void removeCommentAt(int index) {
		removeComment(getComment(index));
	}

	public int getCommentCount() {
		return element.getComments().size();
	}

	public Iterator commentIterator() {
		return new ElementIterator(element.getComments().iterator());
	}

	/**
	 * Uses the list's getElements(). A null result is passed on as null, and otherwise each node
	 * is wrapped in order.
	 */
	public Comment[] getComments() {
		ModelNode2[] comments = element.getComments().getElements();
		if (comments == null)
			return null;
		int count = comments.length;
		Comment[] myComments = new Comment[count];
		for (int i = 0; i < count; i++)
			myComments[i] = (Comment) create(comments[i]);
		return myComments;
	}

	/**
	 * Writes and reads the node's plain documentation.
	 */
	@Override
	public void setDocumentation(String value) {
		checkModifiable();
		element.setDocumentationPlain(value);
	}

	@Override
	public String getDocumentation() {
		return element.getDocumentationPlain();
	}

	/**
	 * Stores its value through the node's setDocumentation. getTransitFrom below returns the
	 * node's HTML documentation, not the transitFrom property.
	 */
	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		element.setDocumentation(value);
	}

	@Override
	public String getTransitFrom() {
		return element.getHtmlDocumentation();
	}

	/**
	 * Passes the flag to getDocumentationOrPlain, which chooses the documentation form.
	 */
	@Override
	public String getDocumentationValue(boolean b) {
		return element.getDocumentationOrPlain(b);
	}

	/**
	 * Voices are kept in the node's getVoices() list, with the same list operations that comments
	 * use.
	 */
	public void addVoice(Constraint2 voice) {
		element.getVoices().add(((ModelElement48) voice).getModel2());
	}

	public void removeVoice(Constraint2 voice) {
		element.getVoices().remove(((ModelElement48) voice).getModel2());
	}

	public Constraint2 getVoice(int index) {
		return (Constraint2) create(element.getVoices().get(index));
	}

	public void removeVoiceAt(int index) {
		removeVoice(getVoice(index));
	}

	/**
	 * Sizes the voice list. getVoiceCount() counts to-relationships instead.
	 */
	public int voiceCount() {
		return element.getVoices().size();
	}

	public Iterator voiceIterator() {
		return new ElementIterator(element.getVoices().iterator());
	}

	public Constraint2[] getVoiceArray() {
		ModelNode2[] model2s = element.getVoices().getElements();
		if (model2s == null)
			return null;
		int count = model2s.length;
		Constraint2[] elements = new Constraint2[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Constraint2) create(model2s[i]);
		return elements;
	}

	/**
	 * References use the node's getReferences() list and store each Dependency's unwrapped node.
	 */
	public void addReference(Dependency element) {
		this.element.getReferences().add(((ModelElement48) element).getModel2());
	}

	public void removeReference(Dependency element) {
		this.element.getReferences().remove(
				((ModelElement48) element).getModel2());
	}

	public Dependency getReference(int index) {
		return (Dependency) create(element.getReferences().get(
				index));
	}

	public void removeReferenceAt(int index) {
		removeReference(getReference(index));
	}

	public int getReferenceCount() {
		return element.getReferences().size();
	}

	public Iterator referenceIterator() {
		return new ElementIterator(element.getReferences().iterator());
	}

	public Dependency[] getReferences() {
		ModelNode2[] model2s = element.getReferences().getElements();
		if (model2s == null)
			return null;
		int count = model2s.length;
		Dependency[] elements = new Dependency[count];
		for (int i = 0; i < count; i++)
			elements[i] = (Dependency) create(model2s[i]);
		return elements;
	}

	/**
	 * Writes the transitFrom property. It is read back through getTransitFrom14, because
	 * getTransitFrom returns HTML documentation.
	 */
	public void setTransitFrom(String value) {
		checkModifiable();
		element.setTransitFrom(value);
	}

	public String getTransitFrom14() {
		return element.getTransitFrom();
	}

	public void setTransitTo(String value) {
		checkModifiable();
		element.setTransitTo(value);
	}

	public String getTransitTo() {
		return element.getTransitTo();
	}

	/**
	 * Unwraps the value through ModelElementWrapper6's element field, so a Classifier3 of any
	 * other class fails the cast. A null value clears the status. Each pm setter below follows
	 * this pattern with its own wrapper class.
	 */
	public void setPmStatus(Classifier3 value) {
		checkModifiable();
		if (value != null)
			element.setPmStatus(((ModelElementWrapper6) value).element);
		else
			element.setPmStatus((PmStatus) null);
	}

	public Classifier3 getPmStatus() {
		return (Classifier3) create(element.getPmStatus());
	}

	public void setPmDifficulty(Classifier2 value) {
		checkModifiable();
		if (value != null)
			element.setPmDifficulty(((TriggerImpl) value).element);
		else
			element.setPmDifficulty((PmDifficulty) null);
	}

	public Classifier2 getPmDifficulty() {
		return (Classifier2) create(element.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder value) {
		checkModifiable();
		if (value != null)
			element.setPmPriority(((AssociationImpl) value).element);
		else
			element.setPmPriority((PmPriority) null);
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) create(element.getPmPriority());
	}

	public void setPmVersion(Behavior2 value) {
		checkModifiable();
		if (value != null)
			element.setPmVersion(((BehaviorAdapter) value).element);
		else
			element.setPmVersion((PmVersion) null);
	}

	public Behavior2 getPmVersion() {
		return (Behavior2) create(element.getPmVersion());
	}

	public void setPmIteration(Association4 value) {
		checkModifiable();
		if (value != null)
			element.setPmIteration(((ElementWrapper) value).element);
		else
			element.setPmIteration((PmIteration) null);
	}

	public Association4 getPmIteration() {
		return (Association4) create(element.getPmIteration());
	}

	public void setPmPhase(Operation2 value) {
		checkModifiable();
		if (value != null)
			element.setPmPhase(((AssociationWrapper) value).element);
		else
			element.setPmPhase((PmPhase) null);
	}

	public Operation2 getPmPhase() {
		return (Operation2) create(element.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement value) {
		checkModifiable();
		if (value != null)
			element.setPmDiscipline(((AssociationElementProxy) value).element);
		else
			element.setPmDiscipline((PmDiscipline) null);
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement) create(element.getPmDiscipline());
	}

	/**
	 * Author and the two timestamps are passed to the node as plain strings.
	 */
	public void setPmAuthor(String value) {
		checkModifiable();
		element.setPmAuthor(value);
	}

	public String getPmAuthor() {
		return element.getPmAuthor();
	}

	public void setPmCreateDateTime(String value) {
		checkModifiable();
		element.setPmCreateDateTime(value);
	}

	public String getPmCreateDateTime() {
		return element.getPmCreateDateTime();
	}

	public void setPmLastModified(String value) {
		checkModifiable();
		element.setPmLastModified(value);
	}

	public String getPmLastModified() {
		return element.getPmLastModified();
	}

	public void setUserId(String value) {
		checkModifiable();
		element.setUserId(value);
	}

	public String getUserId() {
		return element.getUserId();
	}

	/**
	 * Stores the numeric counter for the user id; nothing here checks it against the user id
	 * string.
	 */
	public void setUserIdLastNumericValue(int i) {
		checkModifiable();
		element.setUserIdLastNumericValue(i);
	}

	public int getUserIdLastNumericValue() {
		return element.getUserIdLastNumericValue();
	}

}
