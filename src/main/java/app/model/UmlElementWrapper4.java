/*
 * Wraps a WsdlMessage node behind the StereotypedElement, OwnerElement and Assignee facades,
 * turning each call into a child-node operation or a property access on the delegate. Child
 * collections are keyed by a type string. Wrappers passed in are unwrapped with
 * ModelElement48.getModel2, and nodes handed back are wrapped again by create. Setters and
 * child-collection mutators call checkModifiable first, but the stereotype, constraint, operation
 * and property list methods do not. Stereotype additions go through StereotypeService when the
 * node has a diagram view, otherwise straight into the stereotype list.
 */
package app.model;

import java.util.Iterator;

public class UmlElementWrapper4 extends ModelElement48 implements StereotypedElement, OwnerElement, Assignee {

	/**
	 * Set once in the constructor by casting the given node, so any node that is not a WsdlMessage
	 * throws ClassCastException at construction.
	 */
	final protected WsdlMessage delegate;

	public UmlElementWrapper4(ModelNode2 model) {
		this.delegate = (WsdlMessage) model;
	}

	/**
	 * The add and remove methods of this class unwrap their arguments through this same method on
	 * the other wrapper.
	 */
	@Override
	public ModelNode2 getModel2() {
		return delegate;
	}

	/**
	 * The argument must be a ModelElement48, or the cast throws. Unlike the get and create
	 * methods, no XMLModelElement type string is given here; the unwrapped node is added as it is.
	 */
	public void addElement(ProjectModel element) {
		checkModifiable();
		delegate.addChild(((ModelElement48) element).getModel2());
	}

	public void removeElement(ProjectModel element) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * The index counts only XMLModelElement children, not all children of the delegate. For
	 * example, index 1 is the second element child even if attribute children come before it.
	 */
	public ProjectModel getElement(int index) {
		return (ProjectModel) create(delegate.getChild("XMLModelElement", index));
	}

	/**
	 * Resolves the index to a wrapper, and removeElement then unwraps it again. As a result
	 * checkModifiable runs twice on this path.
	 */
	public void removeElementAt(int index) {
		checkModifiable();
		this.removeElement(this.getElement(index));
	}

	/**
	 * All unwrapped nodes are gathered into one ElementList3 and added in a single addChildren
	 * call. A null array adds an empty list, while a null entry throws when it is unwrapped.
	 */
	public void addElements(ProjectModel[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int elementCount() {
		return delegate.countChildren("XMLModelElement");
	}

	/**
	 * Walks only XMLModelElement children, with each item passed through ElementIterator.
	 */
	public Iterator elementIterator() {
		return new ElementIterator(delegate.childIteratorOfType("XMLModelElement"));
	}

	/**
	 * Returns null, not an empty array, when the delegate gives no child array. Otherwise it
	 * returns one wrapper per child in child order, so three element children give a length-3
	 * array.
	 */
	public ProjectModel[] getElements() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("XMLModelElement");
		if (nodes == null)
			return null;

		int length = nodes.length;
		ProjectModel[] results = new ProjectModel[length];
		for (int i = 0; i < length; i++) {
			results[i] = (ProjectModel) create(nodes[i]);
		}

		return results;
	}

	/**
	 * The child is created on the delegate before it is wrapped, so it stays in the model even if
	 * the caller drops the result.
	 */
	public ProjectModel createElement() {
		checkModifiable();
		return (ProjectModel) create(delegate.createChild("XMLModelElement"));
	}

	/**
	 * The name lookup is limited to XMLModelElement children, so an attribute or text child with
	 * the same name is not found.
	 */
	public ProjectModel findElement(String name) {
		return (ProjectModel) create(delegate.findChild("XMLModelElement", name));
	}

	/**
	 * The attribute methods repeat the element pattern, keyed by XMLModelAttribute.
	 */
	public void addAttribute(XmlModelAttribute attribute) {
		checkModifiable();
		delegate.addChild(((ModelElement48) attribute).getModel2());
	}

	public void removeAttribute(XmlModelAttribute attribute) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) attribute).getModel2());
	}

	public XmlModelAttribute getAttribute(int index) {
		return (XmlModelAttribute) create(delegate.getChild("XMLModelAttribute", index));
	}

	/**
	 * Same double checkModifiable path as removeElementAt.
	 */
	public void removeAttributeAt(int index) {
		checkModifiable();
		this.removeAttribute(this.getAttribute(index));
	}

	/**
	 * A null array adds nothing; a null entry throws NullPointerException on unwrapping.
	 */
	public void addAttributes(XmlModelAttribute[] attributes) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = attributes == null ? 0 : attributes.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) attributes[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int attributeCount() {
		return delegate.countChildren("XMLModelAttribute");
	}

	public Iterator attributeIterator() {
		return new ElementIterator(delegate.childIteratorOfType("XMLModelAttribute"));
	}

	/**
	 * Null when there is no child array, as in getElements.
	 */
	public XmlModelAttribute[] getAttributes() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("XMLModelAttribute");
		if (nodes == null)
			return null;

		int length = nodes.length;
		XmlModelAttribute[] results = new XmlModelAttribute[length];
		for (int i = 0; i < length; i++) {
			results[i] = (XmlModelAttribute) create(nodes[i]);
		}

		return results;
	}

	public XmlModelAttribute createAttribute() {
		checkModifiable();
		return (XmlModelAttribute) create(delegate.createChild("XMLModelAttribute"));
	}

	public XmlModelAttribute findAttribute(String name) {
		return (XmlModelAttribute) create(delegate.findChild("XMLModelAttribute", name));
	}

	/**
	 * The text methods repeat the element pattern, keyed by XMLModelText.
	 */
	public void addText(XmlModelText text) {
		checkModifiable();
		delegate.addChild(((ModelElement48) text).getModel2());
	}

	public void removeText(XmlModelText text) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) text).getModel2());
	}

	public XmlModelText getText(int index) {
		return (XmlModelText) create(delegate.getChild("XMLModelText", index));
	}

	public void removeTextAt(int index) {
		checkModifiable();
		this.removeText(this.getText(index));
	}

	/**
	 * Texts are added as one batch through a single addChildren call.
	 */
	public void addTexts(XmlModelText[] texts) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = texts == null ? 0 : texts.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) texts[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int textCount() {
		return delegate.countChildren("XMLModelText");
	}

	public Iterator textIterator() {
		return new ElementIterator(delegate.childIteratorOfType("XMLModelText"));
	}

	/**
	 * Keeps delegate child order and returns null when there is no child array.
	 */
	public XmlModelText[] getTexts() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("XMLModelText");
		if (nodes == null)
			return null;

		int length = nodes.length;
		XmlModelText[] results = new XmlModelText[length];
		for (int i = 0; i < length; i++) {
			results[i] = (XmlModelText) create(nodes[i]);
		}

		return results;
	}

	public XmlModelText createText() {
		checkModifiable();
		return (XmlModelText) create(delegate.createChild("XMLModelText"));
	}

	public XmlModelText findText(String name) {
		return (XmlModelText) create(delegate.findChild("XMLModelText", name));
	}

	/**
	 * The namespace-attribute methods repeat the pattern, keyed by XMLNamespaceAttribute, which is
	 * separate from plain XMLModelAttribute children.
	 */
	public void addNamespaceAttribute(XmlNamespaceAttribute attribute) {
		checkModifiable();
		delegate.addChild(((ModelElement48) attribute).getModel2());
	}

	public void removeNamespaceAttribute(XmlNamespaceAttribute attribute) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) attribute).getModel2());
	}

	public XmlNamespaceAttribute getNamespaceAttribute(int index) {
		return (XmlNamespaceAttribute) create(delegate.getChild("XMLNamespaceAttribute", index));
	}

	public void removeNamespaceAttributeAt(int index) {
		checkModifiable();
		this.removeNamespaceAttribute(this.getNamespaceAttribute(index));
	}

	public void addNamespaceAttributes(XmlNamespaceAttribute[] attributes) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = attributes == null ? 0 : attributes.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) attributes[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int namespaceAttributeCount() {
		return delegate.countChildren("XMLNamespaceAttribute");
	}

	public Iterator namespaceAttributeIterator() {
		return new ElementIterator(delegate.childIteratorOfType("XMLNamespaceAttribute"));
	}

	/**
	 * Only XMLNamespaceAttribute children are returned; plain attributes are not mixed in.
	 */
	public XmlNamespaceAttribute[] getNamespaceAttributes() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("XMLNamespaceAttribute");
		if (nodes == null)
			return null;

		int length = nodes.length;
		XmlNamespaceAttribute[] results = new XmlNamespaceAttribute[length];
		for (int i = 0; i < length; i++) {
			results[i] = (XmlNamespaceAttribute) create(nodes[i]);
		}

		return results;
	}

	public XmlNamespaceAttribute createNamespaceAttribute() {
		checkModifiable();
		return (XmlNamespaceAttribute) create(delegate.createChild("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute findNamespaceAttribute(String name) {
		return (XmlNamespaceAttribute) create(delegate.findChild("XMLNamespaceAttribute", name));
	}

	/**
	 * The value-specification methods repeat the pattern, keyed by ValueSpecification.
	 */
	public void addValueSpecification(ValueSpecification spec) {
		checkModifiable();
		delegate.addChild(((ModelElement48) spec).getModel2());
	}

	public void removeValueSpecification(ValueSpecification spec) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) spec).getModel2());
	}

	public ValueSpecification getValueSpecification(int index) {
		return (ValueSpecification) create(delegate.getChild("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(int index) {
		checkModifiable();
		this.removeValueSpecification(this.getValueSpecification(index));
	}

	public void addValueSpecifications(ValueSpecification[] specs) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = specs == null ? 0 : specs.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) specs[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int valueSpecificationCount() {
		return delegate.countChildren("ValueSpecification");
	}

	public Iterator valueSpecificationIterator() {
		return new ElementIterator(delegate.childIteratorOfType("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("ValueSpecification");
		if (nodes == null)
			return null;

		int length = nodes.length;
		ValueSpecification[] results = new ValueSpecification[length];
		for (int i = 0; i < length; i++) {
			results[i] = (ValueSpecification) create(nodes[i]);
		}

		return results;
	}

	public ValueSpecification createValueSpecification() {
		checkModifiable();
		return (ValueSpecification) create(delegate.createChild("ValueSpecification"));
	}

	/**
	 * The title is used as the name in the lookup among ValueSpecification children only.
	 */
	public ValueSpecification findValueSpecification(String title) {
		return (ValueSpecification) create(delegate.findChild("ValueSpecification", title));
	}

	/**
	 * Documentation children are stored under the WSDLDocumentation type and wrapped as
	 * DocumentationFacade. They are separate from the string returned by getDocumentation.
	 */
	public void addDocumentation(DocumentationFacade documentation) {
		checkModifiable();
		delegate.addChild(((ModelElement48) documentation).getModel2());
	}

	public void removeDocumentation(DocumentationFacade documentation) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) documentation).getModel2());
	}

	public DocumentationFacade getDocumentation(int index) {
		return (DocumentationFacade) create(delegate.getChild("WSDLDocumentation", index));
	}

	public void removeDocumentationAt(int index) {
		checkModifiable();
		this.removeDocumentation(this.getDocumentation(index));
	}

	public void addDocumentations(DocumentationFacade[] documentations) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = documentations == null ? 0 : documentations.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) documentations[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int documentationCount() {
		return delegate.countChildren("WSDLDocumentation");
	}

	public Iterator documentationIterator() {
		return new ElementIterator(delegate.childIteratorOfType("WSDLDocumentation"));
	}

	/**
	 * Same null-or-array rule as the other child getters, for WSDLDocumentation children.
	 */
	public DocumentationFacade[] getAllDocumentations() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("WSDLDocumentation");
		if (nodes == null)
			return null;

		int length = nodes.length;
		DocumentationFacade[] results = new DocumentationFacade[length];
		for (int i = 0; i < length; i++) {
			results[i] = (DocumentationFacade) create(nodes[i]);
		}

		return results;
	}

	public DocumentationFacade createDocumentation() {
		checkModifiable();
		return (DocumentationFacade) create(delegate.createChild("WSDLDocumentation"));
	}

	public DocumentationFacade findDocumentation(String title) {
		return (DocumentationFacade) create(delegate.findChild("WSDLDocumentation", title));
	}

	/**
	 * Part children are keyed by WSDLPart and returned as ModelObject wrappers.
	 */
	public void addPart(ModelObject part) {
		checkModifiable();
		delegate.addChild(((ModelElement48) part).getModel2());
	}

	public void removePart(ModelObject part) {
		checkModifiable();
		delegate.removeChild(((ModelElement48) part).getModel2());
	}

	public ModelObject getPart(int index) {
		return (ModelObject) create(delegate.getChild("WSDLPart", index));
	}

	public void removePartAt(int index) {
		checkModifiable();
		this.removePart(this.getPart(index));
	}

	/**
	 * Parts are added as one batch; a null array adds nothing.
	 */
	public void addParts(ModelObject[] parts) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = parts == null ? 0 : parts.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) parts[i]).getModel2());
		}
		delegate.addChildren(list);
	}

	public int partCount() {
		return delegate.countChildren("WSDLPart");
	}

	public Iterator partIterator() {
		return new ElementIterator(delegate.childIteratorOfType("WSDLPart"));
	}

	/**
	 * Returns null when the delegate has no WSDLPart array.
	 */
	public ModelObject[] getParts() {
		ModelNode2[] nodes = delegate.getChildArrayOfType("WSDLPart");
		if (nodes == null)
			return null;

		int length = nodes.length;
		ModelObject[] results = new ModelObject[length];
		for (int i = 0; i < length; i++) {
			results[i] = (ModelObject) create(nodes[i]);
		}

		return results;
	}

	public ModelObject createPart() {
		checkModifiable();
		return (ModelObject) create(delegate.createChild("WSDLPart"));
	}

	public ModelObject findPart(String name) {
		return (ModelObject) create(delegate.findChild("WSDLPart", name));
	}

	public void setAbstract(boolean value) {
		checkModifiable();
		delegate.setAbstract(value);
	}

	public boolean isAbstract() {
		return delegate.isAbstract();
	}

	/**
	 * Stores the name as the delegate's message name, which getName17 reads back.
	 */
	public void setName(String name) {
		checkModifiable();
		delegate.setMessageName(name);
	}

	public String getName17() {
		return delegate.getMessageName();
	}

	/**
	 * With no diagram view, the stereotype is added by name, resolved against the delegate's
	 * project. Otherwise a StereotypeTask runs through StereotypeService with the first view's
	 * diagram element, the stereotypes property holder and the repository change tracker. Only the
	 * first view is used, even when there are several.
	 */
	@Override
	public void addEffect(String s) {
		Subscription[] diagramElems = delegate.getModelViewArray();
		if (diagramElems == null || diagramElems.length == 0) {

			delegate.getStereotypeList().addByName(s, delegate.getProject());

			return;
		}

		StereotypeTask command = new StereotypeTask(this, s);
		DiagramElement2 diagramElement = diagramElems[0].getView();
		ChangeTracker changeTracker = getModel2().getRepository();

		ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
		StereotypeService.getInstance().execute(command, diagramElement, holder, changeTracker);

	}

	/**
	 * A missing stereotype list counts as nothing to remove. No StereotypeService command is
	 * issued, unlike in addEffect.
	 */
	@Override
	public void removeEffect(String s) {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null) {
			stereotypeList.removeByName(s);
		}
	}

	/**
	 * Null is rejected, and so is any descriptor whose caption is not exactly equal to the
	 * delegate's model type. Both checks run before anything changes, and the diagram and
	 * no-diagram split then follows addEffect.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor descriptor) {
		if (descriptor == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		if (!delegate.getModelType().equals(descriptor.getCaption())) {
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}
		Subscription[] diagramElems = delegate.getModelViewArray();
		if (diagramElems == null || diagramElems.length == 0) {
			delegate.getStereotypeList().add(((ModelElement48) descriptor).getModel2());
			return;
		}
		StereotypeTask command = new StereotypeTask(this, descriptor);
		DiagramElement2 diagramElement = diagramElems[0].getView();
		ChangeTracker changeTracker = getModel2().getRepository();
		ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
		StereotypeService.getInstance().execute(command, diagramElement, holder, changeTracker);
	}

	/**
	 * A null list is ignored; otherwise the descriptor's unwrapped node is removed directly.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor descriptor) {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null) {
			stereotypeList.remove(((ModelElement48) descriptor).getModel2());
		}
	}

	/**
	 * Returns false rather than throwing when the delegate has no stereotype list.
	 */
	@Override
	public boolean hasEffect(String stem) {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null)
			return stereotypeList.containsName(stem);
		return false;
	}

	/**
	 * Returns zero when there is no stereotype list.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null)
			return stereotypeList.size();
		return 0;
	}

	/**
	 * Returns null when there is no stereotype list. Returns an empty array when the list exists
	 * but toArray yields null. Names keep list order.
	 */
	public String[] getStereotypeNames() {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null) {
			ModelNode2[] stereotypes = stereotypeList.toArray();
			int count = stereotypes == null ? 0 : stereotypes.length;
			String[] names = new String[count];
			for (int i = 0; i < count; i++) {
				names[i] = stereotypes[i].getName();
			}
			return names;
		}
		return null;
	}

	/**
	 * Falls back to the shared EmptyIterator.INSTANCE when there is no stereotype list.
	 */
	public Iterator stereotypeIterator() {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null)
			return new StereotypeIterator(stereotypeList.iterator());
		return EmptyIterator.INSTANCE;
	}

	/**
	 * Wraps the stereotype nodes with ElementIterator, unlike stereotypeIterator, which uses
	 * StereotypeIterator.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(delegate.getStereotypeList().iterator());
	}

	/**
	 * Reads through getStereotypes().getElements() rather than getStereotypeList(), and passes a
	 * null element array on as null.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] nodes = delegate.getStereotypes().getElements();
		if (nodes == null)
			return null;
		int length = nodes.length;
		ClassifierDescriptor[] descriptors = new ClassifierDescriptor[length];
		for (int i = 0; i < length; i++) {
			descriptors[i] = (ClassifierDescriptor) create(nodes[i]);
		}
		return descriptors;
	}

	/**
	 * Performs the same diagram-aware stereotype addition as addEffect.
	 */
	public void setKind(String s) {
		Subscription[] diagramElems = delegate.getModelViewArray();
		if (diagramElems == null || diagramElems.length == 0) {
			delegate.getStereotypeList().addByName(s, delegate.getProject());
			return;
		}
		StereotypeTask command = new StereotypeTask(this, s);
		DiagramElement2 diagramElement = diagramElems[0].getView();
		ChangeTracker changeTracker = getModel2().getRepository();
		ProxyValueHolder holder = (ProxyValueHolder) delegate.getProperty("stereotypes");
		StereotypeService.getInstance().execute(command, diagramElement, holder, changeTracker);
	}

	/**
	 * Same behaviour as removeEffect.
	 */
	public void removeStereotypeByName(String name) {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null) {
			stereotypeList.removeByName(name);
		}
	}

	/**
	 * Same lookup as hasEffect, returning false when there is no list.
	 */
	public boolean hasStereotypeByName(String stem) {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null)
			return stereotypeList.containsName(stem);
		return false;
	}

	/**
	 * Same count as getEffectCount.
	 */
	public int stereotypeTotal() {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null)
			return stereotypeList.size();
		return 0;
	}

	/**
	 * Builds the same name array as getStereotypeNames.
	 */
	public String[] getStereotypeNameList() {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null) {
			ModelNode2[] stereotypes = stereotypeList.toArray();
			int count = stereotypes == null ? 0 : stereotypes.length;
			String[] names = new String[count];
			for (int i = 0; i < count; i++) {
				names[i] = stereotypes[i].getName();
			}
			return names;
		}
		return null;
	}

	/**
	 * Same as stereotypeIterator.
	 */
	public Iterator stereotypeNameIterator() {
		StereotypeList stereotypeList = delegate.getStereotypeList();
		if (stereotypeList != null)
			return new StereotypeIterator(stereotypeList.iterator());
		return EmptyIterator.INSTANCE;
	}

	/**
	 * Same as getRelatedElementIterator.
	 */
	public Iterator appliedStereotypeNameIterator() {
		return new ElementIterator(delegate.getStereotypeList().iterator());
	}

	/**
	 * Same as getRelatedElements.
	 */
	public ClassifierDescriptor[] getAppliedStereotypes() {
		ModelNode2[] nodes = delegate.getStereotypes().getElements();
		if (nodes == null)
			return null;
		int length = nodes.length;
		ClassifierDescriptor[] descriptors = new ClassifierDescriptor[length];
		for (int i = 0; i < length; i++) {
			descriptors[i] = (ClassifierDescriptor) create(nodes[i]);
		}
		return descriptors;
	}

	/**
	 * A non-null namespace must be an OwnerWrapper, and its element is stored. For null, the
	 * TaggedValueList cast selects which setDiagram overload runs.
	 */
	@Override
	public void setDiagram(Namespace2 namespace) {
		checkModifiable();
		if (namespace != null)
			delegate.setDiagram(((OwnerWrapper) namespace).element);
		else
			delegate.setDiagram((TaggedValueList) null);
	}

	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) create(delegate.getDiagram());
	}

	/**
	 * This int overload writes the quality score, which getQualityScore reads, and is unrelated to
	 * setKind(String).
	 */
	public void setKind(int value) {
		checkModifiable();
		delegate.setQualityScore(value);
	}

	@Override
	public int getQualityScore() {
		return delegate.getQualityScore();
	}

	/**
	 * Writes the quality reason read by getQualityReason.
	 */
	public void setAlias(String value) {
		checkModifiable();
		delegate.setQualityReason(value);
	}

	@Override
	public String getQualityReason() {
		return delegate.getQualityReason();
	}

	/**
	 * Works on the delegate's constraint list, not its children, and without the checkModifiable
	 * call.
	 */
	public void addConstraint(Comment comment) {
		delegate.getConstraintList().add(((ModelElement48) comment).getModel2());
	}

	public void removeConstraint(Comment comment) {
		delegate.getConstraintList().remove(((ModelElement48) comment).getModel2());
	}

	/**
	 * The index is into the constraint list.
	 */
	public Comment getConstraint(int index) {
		return (Comment) create(delegate.getConstraintList().get(index));
	}

	public void removeConstraintAt(int index) {
		this.removeConstraint(this.getConstraint(index));
	}

	public int constraintCount() {
		return delegate.getConstraintList().size();
	}

	public Iterator constraintIterator() {
		return new ElementIterator(delegate.getConstraintList().iterator());
	}

	/**
	 * Null from the list's getElements gives null.
	 */
	public Comment[] getConstraints() {
		ModelNode2[] nodes = delegate.getConstraintList().getElements();
		if (nodes == null)
			return null;
		int length = nodes.length;
		Comment[] comments = new Comment[length];
		for (int i = 0; i < length; i++) {
			comments[i] = (Comment) create(nodes[i]);
		}
		return comments;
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
	 * Stored through the delegate's setTransitFrom and read back by getTransitFrom.
	 */
	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		delegate.setTransitFrom(value);
	}

	@Override
	public String getTransitFrom() {
		return delegate.getTransitFrom();
	}

	/**
	 * The result comes from formatName with the given flag, not from the text held by
	 * getDocumentation.
	 */
	@Override
	public String getDocumentationValue(boolean v) {
		return delegate.formatName(v);
	}

	/**
	 * Works on the delegate's operation list of Constraint2 wrappers, without checkModifiable.
	 */
	public void addOperation(Constraint2 constraint) {
		delegate.getOperationList().add(((ModelElement48) constraint).getModel2());
	}

	public void removeOperation(Constraint2 constraint) {
		delegate.getOperationList().remove(((ModelElement48) constraint).getModel2());
	}

	public Constraint2 getOperation(int index) {
		return (Constraint2) create(delegate.getOperationList().get(index));
	}

	public void removeOperationAt(int index) {
		this.removeOperation(this.getOperation(index));
	}

	public int operationCount() {
		return delegate.getOperationList().size();
	}

	public Iterator operationIterator() {
		return new ElementIterator(delegate.getOperationList().iterator());
	}

	/**
	 * Null from getElements gives null; otherwise the result keeps list order.
	 */
	public Constraint2[] getOperations() {
		ModelNode2[] nodes = delegate.getOperationList().getElements();
		if (nodes == null)
			return null;
		int length = nodes.length;
		Constraint2[] constraints = new Constraint2[length];
		for (int i = 0; i < length; i++) {
			constraints[i] = (Constraint2) create(nodes[i]);
		}
		return constraints;
	}

	/**
	 * Works on the delegate's property list of Dependency wrappers, without checkModifiable.
	 */
	public void addProperty(Dependency property) {
		delegate.getPropertyList().add(((ModelElement48) property).getModel2());
	}

	public void removeProperty(Dependency property) {
		delegate.getPropertyList().remove(((ModelElement48) property).getModel2());
	}

	public Dependency getProperty(int index) {
		return (Dependency) create(delegate.getPropertyList().get(index));
	}

	public void removePropertyAt(int index) {
		this.removeProperty(this.getProperty(index));
	}

	public int propertyCount() {
		return delegate.getPropertyList().size();
	}

	public Iterator propertyIterator() {
		return new ElementIterator(delegate.getPropertyList().iterator());
	}

	/**
	 * Null from getElements gives null.
	 */
	public Dependency[] getProperties4() {
		ModelNode2[] nodes = delegate.getPropertyList().getElements();
		if (nodes == null)
			return null;
		int length = nodes.length;
		Dependency[] properties = new Dependency[length];
		for (int i = 0; i < length; i++) {
			properties[i] = (Dependency) create(nodes[i]);
		}
		return properties;
	}

	/**
	 * The string is passed to the delegate unchanged.
	 */
	public void setVisibility(String value) {
		checkModifiable();
		delegate.setVisibility(value);
	}

	public String getVisibility() {
		return delegate.getVisibility();
	}

	/**
	 * The default value is stored as a raw string.
	 */
	public void setDefaultValue(String value) {
		checkModifiable();
		delegate.setDefaultValue(value);
	}

	public String getDefaultValue() {
		return delegate.getDefaultValue();
	}

	/**
	 * A non-null argument must be a ModelElementWrapper6, whose element is stored; any other
	 * implementation throws ClassCastException. Null clears the value, with the PmStatus cast
	 * choosing the overload.
	 */
	public void setNamespace(Classifier3 namespace) {
		checkModifiable();
		if (namespace != null)
			delegate.setNamespace(((ModelElementWrapper6) namespace).element);
		else
			delegate.setNamespace((PmStatus) null);
	}

	/**
	 * Wraps whatever the delegate holds through create.
	 */
	public Classifier3 getNamespace() {
		return (Classifier3) create(delegate.getNamespace());
	}

	/**
	 * Must be a TriggerImpl; null clears the value through the PmDifficulty overload.
	 */
	public void setClassifier(Classifier2 classifier) {
		checkModifiable();
		if (classifier != null)
			delegate.setClassifier(((TriggerImpl) classifier).element);
		else
			delegate.setClassifier((PmDifficulty) null);
	}

	public Classifier2 getClassifier() {
		return (Classifier2) create(delegate.getClassifier());
	}

	/**
	 * Must be an AssociationImpl; null clears the value through the PmPriority overload.
	 */
	public void setType(ModelElementHolder type) {
		checkModifiable();
		if (type != null)
			delegate.setType(((AssociationImpl) type).element);
		else
			delegate.setType((PmPriority) null);
	}

	public ModelElementHolder getType() {
		return (ModelElementHolder) create(delegate.getType());
	}

	/**
	 * Must be a BehaviorAdapter; null clears the value through the PmVersion overload.
	 */
	public void setPackage(Behavior2 pkg) {
		checkModifiable();
		if (pkg != null)
			delegate.setPackage(((BehaviorAdapter) pkg).element);
		else
			delegate.setPackage((PmVersion) null);
	}

	public Behavior2 getPackage() {
		return (Behavior2) create(delegate.getPackage());
	}

	/**
	 * Must be an ElementWrapper; null clears the value through the PmIteration overload.
	 */
	public void setOwningClass(Association4 owningClass) {
		checkModifiable();
		if (owningClass != null)
			delegate.setOwningClass(((ElementWrapper) owningClass).element);
		else
			delegate.setOwningClass((PmIteration) null);
	}

	public Association4 getOwningClass() {
		return (Association4) create(delegate.getOwningClass());
	}

	/**
	 * Must be an AssociationWrapper; null clears the value through the PmPhase overload.
	 */
	public void setSource(Operation2 source) {
		checkModifiable();
		if (source != null)
			delegate.setSource(((AssociationWrapper) source).element);
		else
			delegate.setSource((PmPhase) null);
	}

	public Operation2 getSource() {
		return (Operation2) create(delegate.getSource());
	}

	/**
	 * Must be an AssociationElementProxy; null clears the value through the PmDiscipline overload.
	 */
	public void setTarget(AssociationElement target) {
		checkModifiable();
		if (target != null)
			delegate.setTarget(((AssociationElementProxy) target).element);
		else
			delegate.setTarget((PmDiscipline) null);
	}

	public AssociationElement getTarget() {
		return (AssociationElement) create(delegate.getTarget());
	}

	/**
	 * The lower bound is kept as a string, and no check against the upper bound is made here.
	 */
	public void setLowerBound(String value) {
		checkModifiable();
		delegate.setLowerBound(value);
	}

	public String getLowerBound() {
		return delegate.getLowerBound();
	}

	/**
	 * The upper bound is kept as a string, with no check here.
	 */
	public void setUpperBound(String value) {
		checkModifiable();
		delegate.setUpperBound(value);
	}

	public String getUpperBound() {
		return delegate.getUpperBound();
	}

	/**
	 * The multiplicity is stored separately from the two bounds.
	 */
	public void setMultiplicity(String value) {
		checkModifiable();
		delegate.setMultiplicity(value);
	}

	public String getMultiplicity() {
		return delegate.getMultiplicity();
	}

	/**
	 * The tag string is passed through unchanged.
	 */
	public void setTag(String value) {
		checkModifiable();
		delegate.setTag(value);
	}

	public String getTag() {
		return delegate.getTag();
	}

	/**
	 * The position is passed to the delegate without any range check here.
	 */
	public void setPosition(int value) {
		checkModifiable();
		delegate.setPosition(value);
	}

	public int getPosition() {
		return delegate.getPosition();
	}
}
