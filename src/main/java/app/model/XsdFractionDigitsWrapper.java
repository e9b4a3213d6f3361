/*
 * Wraps a schema binding node (RdBinding) behind the plugin's ModelObject API, forwarding each
 * call to the node held in the final field model. Four XML child kinds plus value specifications
 * and annotations are exposed through one repeated pattern: typed add and remove unwrap a
 * ModelElement48 argument to its node, index and name lookups wrap a child node back through
 * create, and counts, iterators and arrays read the node by a type string. Stereotype additions
 * take one of two routes: with no view subscriptions they go straight into the node's stereotype
 * list, otherwise a StereotypeTask is run by StereotypeService against the first view. The scalar
 * and reference setters call checkModifiable before writing one field of the node, and the paired
 * getters read that same field back.
 */
package app.model;

import java.util.Iterator;

/**
 * Keeps no state besides the wrapped node; checkModifiable and create are not defined here, yet
 * most writers call the former first and every lookup turns its resulting node into a wrapper with
 * the latter.
 */
public class XsdFractionDigitsWrapper extends ModelElement48 implements ModelObject {

	/**
	 * Cast once in the constructor and never reassigned, so every method of this wrapper reads and
	 * writes the same node.
	 */
	protected final RdBinding model;

	/**
	 * Takes a general ModelNode2 but casts it to RdBinding at once, so any other node kind fails
	 * here with ClassCastException instead of on a later call.
	 */
	public XsdFractionDigitsWrapper(ModelNode2 element) {
		this.model = (RdBinding) element;
	}

	@Override
	public ModelNode2 getModel2() {
		return model;
	}

	/**
	 * checkModifiable runs before the cast, so a wrapper refusing changes rejects the call before
	 * the argument is examined; a ProjectModel that is not a ModelElement48 then fails with
	 * ClassCastException.
	 */
	public void addXmlModelElement(ProjectModel element) {
		checkModifiable();
		this.model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeXmlModelElement(ProjectModel element) {
		checkModifiable();
		this.model.removeChild(((ModelElement48) element).getModel2());
	}

	/**
	 * Asks the node for the index-th child of type XMLModelElement and wraps it through create;
	 * how an out-of-range index is handled is left to getChild.
	 */
	public ProjectModel getXmlModelElement(int index) {
		return (ProjectModel) create(this.model.getChild("XMLModelElement",
				index));
	}

	/**
	 * Resolves the position to a wrapper first and then removes by object, so removal by index and
	 * by object share one path and checkModifiable runs twice.
	 */
	public void removeXmlModelElement(int index) {
		checkModifiable();
		this.removeXmlModelElement(getXmlModelElement(index));
	}

	public void setXmlModelElements(ProjectModel[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		// A null array counts as empty: length becomes 0 and an empty ElementList3 is passed to
		// setChildren. For an array of three wrappers, their three nodes are added in array order.
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		this.model.setChildren(list);
	}

	public int getXmlModelElementCount() {
		// Counts only children whose type string is XMLModelElement, the same string used by the
		// lookups and iterator of this group.
		return this.model.countChildren("XMLModelElement");
	}

	public Iterator xmlModelElementIterator() {
		// ElementIterator wraps the node-level iterator; every child and list iterator in this
		// class is built the same way.
		return new ElementIterator(this.model.childIteratorOfType("XMLModelElement"));
	}

	public ProjectModel[] getXmlModelElements() {
		// Returns null, not an empty array, when the node yields no array; otherwise builds an
		// array of the same length, so two child nodes give a two-element ProjectModel array in
		// node order.
		ModelNode2[] nodes = this.model.getChildArrayOfType("XMLModelElement");
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		ProjectModel[] elements = new ProjectModel[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (ProjectModel) create(nodes[i]);
		}
		return elements;
	}

	/**
	 * Unlike the indexed and named lookups, this read calls checkModifiable first, so it is
	 * subject to the same guard as the writers.
	 */
	public ProjectModel getFirstXmlModelElement() {
		checkModifiable();
		return (ProjectModel) create(this.model.getFirstChild("XMLModelElement"));
	}

	/**
	 * Delegates the name match to findChild for the XMLModelElement type and wraps whatever node
	 * it returns.
	 */
	public ProjectModel getXmlModelElementByName(String name) {
		return (ProjectModel) create(this.model.findChild("XMLModelElement",
				name));
	}

	/**
	 * The attribute, text, namespace attribute, value specification and annotation groups repeat
	 * the element group's pattern and differ only in the type string and the cast type; keep both
	 * in step when adding a group.
	 */
	public void addXmlModelAttribute(XmlModelAttribute element) {
		checkModifiable();
		this.model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeXmlModelAttribute(XmlModelAttribute element) {
		checkModifiable();
		this.model.removeChild(((ModelElement48) element).getModel2());
	}

	public XmlModelAttribute getXmlModelAttribute(int index) {
		return (XmlModelAttribute) create(this.model.getChild(
				"XMLModelAttribute", index));
	}

	public void removeXmlModelAttribute(int index) {
		checkModifiable();
		this.removeXmlModelAttribute(getXmlModelAttribute(index));
	}

	/**
	 * Same null-as-empty handling as setXmlModelElements: a null array results in setChildren
	 * receiving an empty list.
	 */
	public void setXmlModelAttributes(XmlModelAttribute[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		this.model.setChildren(list);
	}

	public int getXmlModelAttributeCount() {
		return this.model.countChildren("XMLModelAttribute");
	}

	public Iterator xmlModelAttributeIterator() {
		return new ElementIterator(this.model
				.childIteratorOfType("XMLModelAttribute"));
	}

	public XmlModelAttribute[] getXmlModelAttributes() {
		// As in the element group, null from the node becomes a null result rather than an empty
		// array.
		ModelNode2[] nodes = this.model.getChildArrayOfType("XMLModelAttribute");
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		XmlModelAttribute[] elements = new XmlModelAttribute[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XmlModelAttribute) create(nodes[i]);
		}
		return elements;
	}

	public XmlModelAttribute getFirstXmlModelAttribute() {
		checkModifiable();
		return (XmlModelAttribute) create(this.model
				.getFirstChild("XMLModelAttribute"));
	}

	public XmlModelAttribute getXmlModelAttributeByName(String name) {
		return (XmlModelAttribute) create(this.model.findChild(
				"XMLModelAttribute", name));
	}

	public void addXmlModelText(XmlModelText element) {
		checkModifiable();
		this.model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeXmlModelText(XmlModelText element) {
		checkModifiable();
		this.model.removeChild(((ModelElement48) element).getModel2());
	}

	public XmlModelText getXmlModelText(int index) {
		// Uses the type string XMLModelText; the cast to XmlModelText must match what create
		// builds for that child type.
		return (XmlModelText) create(this.model.getChild("XMLModelText", index));
	}

	public void removeXmlModelText(int index) {
		checkModifiable();
		this.removeXmlModelText(getXmlModelText(index));
	}

	public void setXmlModelTexts(XmlModelText[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		this.model.setChildren(list);
	}

	public int getXmlModelTextCount() {
		return this.model.countChildren("XMLModelText");
	}

	public Iterator xmlModelTextIterator() {
		return new ElementIterator(this.model.childIteratorOfType("XMLModelText"));
	}

	public XmlModelText[] getXmlModelTexts() {
		ModelNode2[] nodes = this.model.getChildArrayOfType("XMLModelText");
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		XmlModelText[] elements = new XmlModelText[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XmlModelText) create(nodes[i]);
		}
		return elements;
	}

	public XmlModelText getFirstXmlModelText() {
		checkModifiable();
		return (XmlModelText) create(this.model.getFirstChild("XMLModelText"));
	}

	public XmlModelText getXmlModelTextByName(String name) {
		return (XmlModelText) create(this.model.findChild("XMLModelText", name));
	}

	public void addXmlNamespaceAttribute(XmlNamespaceAttribute element) {
		checkModifiable();
		this.model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeXmlNamespaceAttribute(XmlNamespaceAttribute element) {
		checkModifiable();
		this.model.removeChild(((ModelElement48) element).getModel2());
	}

	public XmlNamespaceAttribute getXmlNamespaceAttribute(int index) {
		// The namespace attribute group uses the string XMLNamespaceAttribute throughout, in
		// lookups, counts, iterators and arrays alike.
		return (XmlNamespaceAttribute) create(this.model.getChild(
				"XMLNamespaceAttribute", index));
	}

	public void removeXmlNamespaceAttribute(int index) {
		checkModifiable();
		this.removeXmlNamespaceAttribute(getXmlNamespaceAttribute(index));
	}

	public void setXmlNamespaceAttributes(XmlNamespaceAttribute[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		this.model.setChildren(list);
	}

	public int getXmlNamespaceAttributeCount() {
		return this.model.countChildren("XMLNamespaceAttribute");
	}

	public Iterator xmlNamespaceAttributeIterator() {
		return new ElementIterator(this.model
				.childIteratorOfType("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute[] getXmlNamespaceAttributes() {
		ModelNode2[] nodes = this.model.getChildArrayOfType("XMLNamespaceAttribute");
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		XmlNamespaceAttribute[] elements = new XmlNamespaceAttribute[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XmlNamespaceAttribute) create(nodes[i]);
		}
		return elements;
	}

	public XmlNamespaceAttribute getFirstXmlNamespaceAttribute() {
		checkModifiable();
		return (XmlNamespaceAttribute) create(this.model
				.getFirstChild("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute getXmlNamespaceAttributeByName(String name) {
		return (XmlNamespaceAttribute) create(this.model.findChild(
				"XMLNamespaceAttribute", name));
	}

	public void addValueSpecification(ValueSpecification element) {
		checkModifiable();
		this.model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeValueSpecification(ValueSpecification element) {
		checkModifiable();
		this.model.removeChild(((ModelElement48) element).getModel2());
	}

	public ValueSpecification getValueSpecification(int index) {
		// Value specifications are stored as node children of type ValueSpecification, alongside
		// the XML child kinds.
		return (ValueSpecification) create(this.model.getChild(
				"ValueSpecification", index));
	}

	public void removeValueSpecification(int index) {
		checkModifiable();
		this.removeValueSpecification(getValueSpecification(index));
	}

	public void setValueSpecifications(ValueSpecification[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		this.model.setChildren(list);
	}

	public int getValueSpecificationCount() {
		return this.model.countChildren("ValueSpecification");
	}

	public Iterator valueSpecificationIterator() {
		return new ElementIterator(this.model.childIteratorOfType("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] nodes = this.model.getChildArrayOfType("ValueSpecification");
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		ValueSpecification[] elements = new ValueSpecification[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (ValueSpecification) create(nodes[i]);
		}
		return elements;
	}

	public ValueSpecification getFirstValueSpecification() {
		checkModifiable();
		return (ValueSpecification) create(this.model
				.getFirstChild("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationByName(String name) {
		return (ValueSpecification) create(this.model.findChild(
				"ValueSpecification", name));
	}

	public void addXsdAnnotation(XsdAnnotation element) {
		checkModifiable();
		this.model.addChild(((ModelElement48) element).getModel2());
	}

	public void removeXsdAnnotation(XsdAnnotation element) {
		checkModifiable();
		this.model.removeChild(((ModelElement48) element).getModel2());
	}

	public XsdAnnotation getXsdAnnotation(int index) {
		// Annotation children are keyed by the string XSDAnnotation and cast to XsdAnnotation.
		return (XsdAnnotation) create(this.model.getChild("XSDAnnotation", index));
	}

	public void removeXsdAnnotation(int index) {
		checkModifiable();
		this.removeXsdAnnotation(getXsdAnnotation(index));
	}

	public void setXsdAnnotations(XsdAnnotation[] elements) {
		checkModifiable();
		ElementList3 list = new ElementList3();
		int length = elements == null ? 0 : elements.length;
		for (int i = 0; i < length; i++) {
			list.add(((ModelElement48) elements[i]).getModel2());
		}
		this.model.setChildren(list);
	}

	public int getXsdAnnotationCount() {
		return this.model.countChildren("XSDAnnotation");
	}

	public Iterator xsdAnnotationIterator() {
		return new ElementIterator(this.model.childIteratorOfType("XSDAnnotation"));
	}

	public XsdAnnotation[] getXsdAnnotations() {
		ModelNode2[] nodes = this.model.getChildArrayOfType("XSDAnnotation");
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		XsdAnnotation[] elements = new XsdAnnotation[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (XsdAnnotation) create(nodes[i]);
		}
		return elements;
	}

	public XsdAnnotation getFirstXsdAnnotation() {
		checkModifiable();
		return (XsdAnnotation) create(this.model.getFirstChild("XSDAnnotation"));
	}

	public XsdAnnotation getXsdAnnotationByName(String name) {
		return (XsdAnnotation) create(this.model.findChild("XSDAnnotation", name));
	}

	/**
	 * The read-only state is stored in the node's imported flag, and isReadOnly reads that same
	 * flag, so the two round-trip.
	 */
	public void setReadOnly(boolean readOnly) {
		checkModifiable();
		this.model.setImported(readOnly);
	}

	public boolean isReadOnly() {
		return this.model.isImported();
	}

	/**
	 * The XML name is stored as the node's import location and read back from it by getXmlName.
	 */
	public void setXmlName(String name) {
		checkModifiable();
		this.model.setImportLocation(name);
	}

	public String getXmlName() {
		return this.model.getImportLocation();
	}

	@Override
	public void addEffect(String name) {
		// A null or empty subscription array means no view shows this node, so the name is added
		// straight to the stereotype list together with the node's listener reference and the
		// method returns.
		Subscription[] subscriptions = this.model.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			this.model.getStereotypeList().add(name,
					this.model.getListenerRef());
			return;
		}
		// Otherwise the change is packaged as a StereotypeTask and run by the StereotypeService
		// singleton; only subscriptions[0] supplies the view, even when several exist.
		StereotypeTask command = new StereotypeTask(this, name);
		DiagramElement2 represent = subscriptions[0]
				.getView();
		ChangeTracker changeTracker = getModel2().getRepository();
		// The stereotypes property must be a ProxyValueHolder; any other holder type there fails
		// with ClassCastException before the task runs.
		ProxyValueHolder proxy = (ProxyValueHolder) this.model
				.getProperty("stereotypes");
		StereotypeService.getInstance().execute(command, represent, proxy,
				changeTracker);
	}

	@Override
	public void removeEffect(String name) {
		// A node with no stereotype list makes this a silent no-op.
		StereotypeList stereotypes = this.model.getStereotypes();
		if (stereotypes != null)
			stereotypes.removeByName(name);
	}

	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype) {
		// Rejects null and any stereotype whose caption differs from this node's model type, for
		// example a caption naming another element kind, before anything is changed.
		if (stereotype == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		if (!this.model.getModelType().equals(stereotype.getCaption())) {
			throw new IllegalArgumentException(
					"This model type does not match with the base type of the stereotype.");
		}
		Subscription[] subscriptions = this.model.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			// The direct route adds the stereotype's node to getStereotypes, whereas addEffect
			// adds a name to getStereotypeList.
			this.model.getStereotypes().add(((ModelElement48) stereotype).getModel2());
			return;
		}
		// Same task route as addEffect, but the StereotypeTask is built from the stereotype object
		// instead of a name.
		StereotypeTask command = new StereotypeTask(this,
				stereotype);
		DiagramElement2 represent = subscriptions[0]
				.getView();
		ChangeTracker changeTracker = getModel2().getRepository();
		ProxyValueHolder proxy = (ProxyValueHolder) this.model
				.getProperty("stereotypes");
		StereotypeService.getInstance().execute(command, represent, proxy,
				changeTracker);
	}

	@Override
	public void removeRelatedElement(ClassifierDescriptor element) {
		// Null-safe like removeEffect; the argument is unwrapped through ModelElement48 and
		// removed by node.
		StereotypeList stereotypes = this.model.getStereotypes();
		if (stereotypes != null)
			stereotypes.remove(((ModelElement48) element).getModel2());
	}

	@Override
	public boolean hasEffect(String name) {
		StereotypeList stereotypes = this.model.getStereotypes();
		// Answers false when the node has no stereotype list instead of failing.
		return stereotypes != null ? stereotypes.containsName(name) : false;
	}

	@Override
	public int getEffectCount() {
		StereotypeList stereotypes = this.model.getStereotypes();
		// Reports 0 when there is no stereotype list.
		return stereotypes != null ? stereotypes.size() : 0;
	}

	public String[] getStereotypeNames() {
		// Returns null when there is no stereotype list but an empty array when the list exists
		// and getElements gives null; three stereotype nodes give their three names in list order.
		StereotypeList stereotypes = this.model.getStereotypes();
		if (stereotypes != null) {
			ModelNode2[] array = stereotypes.getElements();
			int length = array == null ? 0 : array.length;
			String[] names = new String[length];
			for (int i = 0; i < length; i++) {
				names[i] = array[i].getName();
			}
			return names;
		}
		return null;
	}

	public Iterator stereotypeIterator() {
		StereotypeList stereotypes = this.model.getStereotypes();
		// Falls back to the shared EmptyIterator.INSTANCE when there is no list; otherwise
		// StereotypeIterator wraps the list's iterator.
		return stereotypes != null ? new StereotypeIterator(stereotypes
				.iterator()) : (Iterator) EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator getRelatedElementIterator() {
		// Calls getStereotypes without a null check, so a node lacking a stereotype list throws
		// NullPointerException here, unlike stereotypeIterator.
		return new ElementIterator(this.model.getStereotypes().iterator());
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		// Also dereferences getStereotypes directly; a null from getElements becomes a null
		// result, otherwise each node is wrapped as a ClassifierDescriptor.
		ModelNode2[] nodes = this.model.getStereotypes().getElements();
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		ClassifierDescriptor[] elements = new ClassifierDescriptor[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (ClassifierDescriptor) create(nodes[i]);
		}
		return elements;
	}

	/**
	 * Follows the same two routes as addEffect: direct list addition when no view exists,
	 * otherwise a StereotypeTask on the first view.
	 */
	public void addStereotypeName(String element) {
		Subscription[] subscriptions = this.model.getModelViewArray();
		if (subscriptions == null || subscriptions.length == 0) {
			this.model.getStereotypeList().add(element,
					this.model.getListenerRef());
			return;
		}
		StereotypeTask command = new StereotypeTask(this,
				element);
		DiagramElement2 represent = subscriptions[0]
				.getView();
		ChangeTracker changeTracker = getModel2().getRepository();
		ProxyValueHolder proxy = (ProxyValueHolder) this.model
				.getProperty("stereotypes");
		StereotypeService.getInstance().execute(command, represent, proxy,
				changeTracker);
	}

	public void removeStereotypeName(String stereotypeName) {
		StereotypeList stereotypes = this.model.getStereotypes();
		if (stereotypes != null)
			stereotypes.removeByName(stereotypeName);
	}

	public boolean hasStereotype(String stereotypeName) {
		StereotypeList stereotypes = this.model.getStereotypes();
		return stereotypes != null ? stereotypes.containsName(stereotypeName)
				: false;
	}

	public int getStereotypeCount() {
		StereotypeList stereotypes = this.model.getStereotypes();
		return stereotypes != null ? stereotypes.size() : 0;
	}

	/**
	 * Same result rules as getStereotypeNames: null without a list, an empty array when the list
	 * has no element array.
	 */
	public String[] getStereotypeNamesArray() {
		StereotypeList stereotypes = this.model.getStereotypes();
		if (stereotypes != null) {
			ModelNode2[] array = stereotypes.getElements();
			int length = array == null ? 0 : array.length;
			String[] names = new String[length];
			for (int i = 0; i < length; i++) {
				names[i] = array[i].getName();
			}
			return names;
		}
		return null;
	}

	public Iterator stereotypeListIterator() {
		StereotypeList stereotypes = this.model.getStereotypes();
		return stereotypes != null ? new StereotypeIterator(stereotypes
				.iterator()) : EmptyIterator.INSTANCE;
	}

	public Iterator taggedValueIterator() {
		// Reads the stereotype list, not a separate tagged value store, and assumes that list
		// exists.
		return new ElementIterator(this.model.getStereotypes().iterator());
	}

	public Stereotype[] getTaggedValues() {
		// Each stereotype node is wrapped through create and cast to Stereotype, so create must
		// yield that type for these nodes.
		ModelNode2[] nodes = this.model.getStereotypes().getElements();
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		Stereotype[] elements = new Stereotype[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Stereotype) create(nodes[i]);
		}
		return elements;
	}

	@Override
	public void setDiagram(Namespace2 namespace) {
		checkModifiable();
		// A non-null namespace is unwrapped by casting to OwnerWrapper and reading its element
		// field, which becomes the node's tagged values; null clears them, typed as
		// TaggedValueList for the setter call.
		if (namespace != null)
			this.model
					.setTaggedValues(((OwnerWrapper) namespace).element);
		else
			this.model.setTaggedValues((TaggedValueList) null);
	}

	@Override
	public Namespace2 getDiagram() {
		// Wraps the node's tagged values through create, so setDiagram and getDiagram round-trip
		// the same field.
		return (Namespace2) create(this.model.getTaggedValues());
	}

	public void setOrdinal(int element) {
		checkModifiable();
		// Writes the node's quality score, which getQualityScore reads back.
		this.model.setQualityScore(element);
	}

	@Override
	public int getQualityScore() {
		return this.model.getQualityScore();
	}

	public void setPrefix(String prefix) {
		checkModifiable();
		// Writes the node's quality reason, read back by getQualityReason.
		this.model.setQualityReason(prefix);
	}

	@Override
	public String getQualityReason() {
		return this.model.getQualityReason();
	}

	/**
	 * The comment, reference and voice lists are changed without checkModifiable, unlike the child
	 * setters above.
	 */
	public void addComment(Comment element) {
		this.model.getComments().add(((ModelElement48) element).getModel2());
	}

	public void removeComment(Comment element) {
		this.model.getComments().remove(((ModelElement48) element).getModel2());
	}

	public Comment getComment(int index) {
		// Index lookup goes straight to the comments list, and the node found there is wrapped as
		// a Comment.
		return (Comment) create(this.model.getComments().get(index));
	}

	public void removeComment(int index) {
		this.removeComment(getComment(index));
	}

	/**
	 * Counts entries in the comments list.
	 */
	public int getTaggedValueCount() {
		return this.model.getComments().size();
	}

	public Iterator commentIterator() {
		return new ElementIterator(this.model.getComments().iterator());
	}

	public Comment[] getTaggedValueArray() {
		// Wraps the comments list as Comment objects; null from getElements gives a null result.
		ModelNode2[] nodes = this.model.getComments().getElements();
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		Comment[] elements = new Comment[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Comment) create(nodes[i]);
		}
		return elements;
	}

	@Override
	public void setDocumentation(String element) {
		checkModifiable();
		// Documentation here and setDocumentationPlain write two different node fields, so setting
		// one leaves the other as it was.
		this.model.setDocumentation(element);
	}

	@Override
	public String getDocumentation() {
		return this.model.getDocumentation();
	}

	@Override
	public void setTransitFrom2(String element) {
		checkModifiable();
		// Stores the value through the node's setTransitFrom, which getTransitFrom reads back.
		this.model.setTransitFrom(element);
	}

	@Override
	public String getTransitFrom() {
		return this.model.getTransitFrom();
	}

	@Override
	public String getDocumentationValue(boolean flag) {
		// Passes the flag unchanged to getDocumentationText; choosing between the formats is left
		// to the node.
		return this.model.getDocumentationText(flag);
	}

	public void addDependency(Dependency element) {
		// Dependencies are kept in the node's references list, unwrapped through ModelElement48
		// like the children.
		this.model.getReferences().add(((ModelElement48) element).getModel2());
	}

	public void removeDependency(Dependency element) {
		this.model.getReferences().remove(
				((ModelElement48) element).getModel2());
	}

	public Dependency getDependency(int index) {
		return (Dependency) create(this.model.getReferences().get(index));
	}

	public void removeDependency(int index) {
		this.removeDependency(getDependency(index));
	}

	public int dependencyCount() {
		return this.model.getReferences().size();
	}

	public Iterator dependencyIterator() {
		return new ElementIterator(this.model.getReferences().iterator());
	}

	public Dependency[] getDependencies() {
		ModelNode2[] nodes = this.model.getReferences().getElements();
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		Dependency[] elements = new Dependency[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (Dependency) create(nodes[i]);
		}
		return elements;
	}

	public void addLinkedElement(LinkedElement element) {
		// Linked elements are kept in the node's voices list and follow the same add, remove,
		// index and array pattern as the dependencies.
		this.model.getVoices().add(((ModelElement48) element).getModel2());
	}

	public void removeLinkedElement(LinkedElement element) {
		this.model.getVoices().remove(
				((ModelElement48) element).getModel2());
	}

	public LinkedElement getLinkedElement(int index) {
		return (LinkedElement) create(this.model.getVoices().get(index));
	}

	public void removeLinkedElement(int index) {
		this.removeLinkedElement(getLinkedElement(index));
	}

	public int linkedElementCount() {
		return this.model.getVoices().size();
	}

	public Iterator linkedElementIterator() {
		return new ElementIterator(this.model.getVoices().iterator());
	}

	public LinkedElement[] getLinkedElements() {
		// A null element array from the voices list becomes a null result, not an empty array.
		ModelNode2[] nodes = this.model.getVoices().getElements();
		if (nodes == null) {
			return null;
		}
		int length = nodes.length;
		LinkedElement[] elements = new LinkedElement[length];
		for (int i = 0; i < length; i++) {
			elements[i] = (LinkedElement) create(nodes[i]);
		}
		return elements;
	}

	public void setDocumentationPlain(String element) {
		checkModifiable();
		this.model.setDocumentationPlain(element);
	}

	public String getDocumentationPlain() {
		return this.model.getDocumentationPlain();
	}

	public void setTransitTo(String element) {
		checkModifiable();
		// Writes the transit-to field, read back by getTransitTo.
		this.model.setTransitTo(element);
	}

	public String getTransitTo() {
		return this.model.getTransitTo();
	}

	public void setClassifier(Classifier3 element) {
		checkModifiable();
		// A non-null argument must be a ModelElementWrapper6, whose element field becomes the
		// node's PmStatus; null clears it, and getCompartment reads the same field.
		if (element != null)
			this.model.setPmStatus(((ModelElementWrapper6) element).element);
		else
			this.model.setPmStatus((PmStatus) null);
	}

	public Classifier3 getCompartment() {
		return (Classifier3) create(this.model.getPmStatus());
	}

	public void setFillStyle(Classifier2 element) {
		checkModifiable();
		// The style setters below share one shape: cast the argument to one wrapper class, store
		// its element field in a single Pm reference of the node, or store a typed null when the
		// argument is null.
		if (element != null)
			this.model.setPmDifficulty(((TriggerImpl) element).element);
		else
			this.model.setPmDifficulty((PmDifficulty) null);
	}

	public Classifier2 getFillStyle() {
		return (Classifier2) create(this.model.getPmDifficulty());
	}

	public void setLineStyle(ModelElementHolder element) {
		checkModifiable();
		// The priority reference comes from AssociationImpl's element and is read back by
		// getLineStyle.
		if (element != null)
			this.model.setPmPriority(((AssociationImpl) element).element);
		else
			this.model.setPmPriority((PmPriority) null);
	}

	public ModelElementHolder getLineStyle() {
		return (ModelElementHolder) create(this.model.getPmPriority());
	}

	public void setTextStyle(Behavior2 element) {
		checkModifiable();
		if (element != null)
			this.model.setPmVersion(((BehaviorAdapter) element).element);
		else
			this.model.setPmVersion((PmVersion) null);
	}

	public Behavior2 getTextStyle() {
		return (Behavior2) create(this.model.getPmVersion());
	}

	public void setShadowStyle(Association4 element) {
		checkModifiable();
		// Requires an ElementWrapper argument; the stored PmIteration is read back by
		// getShadowStyle.
		if (element != null)
			this.model.setPmIteration(((ElementWrapper) element).element);
		else
			this.model.setPmIteration((PmIteration) null);
	}

	public Association4 getShadowStyle() {
		return (Association4) create(this.model.getPmIteration());
	}

	public void setBorderStyle(Operation2 element) {
		checkModifiable();
		if (element != null)
			this.model.setPmPhase(((AssociationWrapper) element).element);
		else
			this.model.setPmPhase((PmPhase) null);
	}

	public Operation2 getBorderStyle() {
		return (Operation2) create(this.model.getPmPhase());
	}

	public void setFontStyle(AssociationElement element) {
		checkModifiable();
		// Requires an AssociationElementProxy; getFontStyle wraps the node's PmDiscipline through
		// create.
		if (element != null)
			this.model.setPmDiscipline(((AssociationElementProxy) element).element);
		else
			this.model.setPmDiscipline((PmDiscipline) null);
	}

	public AssociationElement getFontStyle() {
		return (AssociationElement) create(this.model.getPmDiscipline());
	}

	public void setAlias(String element) {
		checkModifiable();
		// The string setters from here on each write one node field: alias to PmAuthor, owner to
		// PmCreateDateTime, description to PmLastModified, label to UserId, author to XsdId.
		this.model.setPmAuthor(element);
	}

	public String getAlias() {
		return this.model.getPmAuthor();
	}

	public void setOwner(String element) {
		checkModifiable();
		this.model.setPmCreateDateTime(element);
	}

	public String getOwner() {
		return this.model.getPmCreateDateTime();
	}

	public void setDescription(String element) {
		checkModifiable();
		this.model.setPmLastModified(element);
	}

	public String getDescription() {
		return this.model.getPmLastModified();
	}

	public void setLabel(String element) {
		checkModifiable();
		this.model.setUserId(element);
	}

	public String getLabel() {
		return this.model.getUserId();
	}

	public void setLevel(int element) {
		checkModifiable();
		// Level is kept in the node's UserIdLastNumericValue field, weight in its Fixed field.
		this.model.setUserIdLastNumericValue(element);
	}

	public int getLevel() {
		return this.model.getUserIdLastNumericValue();
	}

	public void setWeight(int element) {
		checkModifiable();
		this.model.setFixed(element);
	}

	public int getWeight() {
		return this.model.getFixed();
	}

	public void setAuthor(String element) {
		checkModifiable();
		this.model.setXsdId(element);
	}

	public String getAuthor() {
		return this.model.getXsdId();
	}

	public void setPriority(int element) {
		checkModifiable();
		// Writes through setValue, while getPriority reads through getIntValue.
		this.model.setValue(element);
	}

	public int getPriority() {
		return this.model.getIntValue();
	}

}
