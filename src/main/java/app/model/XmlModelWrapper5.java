/*
 * Adapts a ComplexTypeModel node to the ComplexTypeWrapper interface by forwarding each call to
 * the peer held in a final field. Outgoing nodes are passed to create and cast to the interface
 * type the method declares. Incoming wrappers are unwrapped by casting to ModelElement48 and
 * calling getModel2. Kind-keyed children are reached through the peer with a kind string such as
 * "XSDGroup", and each kind gets the same add, remove, index, set, count, iterate, list, first and
 * by-name operations. Stereotypes, slots, tags, constraints, members and arguments live in
 * separate lists fetched from the peer, and every set method calls checkModifiable before it
 * changes the peer.
 */
package app.model;

import java.util.Iterator;

/**
 * Getters keep none of the wrappers they return; each call passes the node the peer hands back to
 * create again, so a wrapper is built per request.
 */
public class XmlModelWrapper5 extends ModelElement48 implements ComplexTypeWrapper {
	/**
	 * This is a wrapper class. This is its model peer.
	 */
	protected final ComplexTypeModel peer;

	/**
	 * Creates an instance of this class.
	 * @param peer The peer model.
	 */
	public XmlModelWrapper5(ModelNode2 peer) {
		// The cast fixes the peer type at construction: a node that is not a ComplexTypeModel
		// fails here with ClassCastException instead of on a later call, while a null node passes
		// the cast and is stored as null.
		this.peer = (ComplexTypeModel)peer;
	}

	/**
	 * Returns the peer itself; this is the node that methods such as addModelElement read through
	 * getModel2 when an instance of this class is passed to them as a child.
	 */
	@Override
	public ModelNode2 getModel2() {
		return peer;
	}

	/**
	 * The argument must be a ModelElement48 or the cast throws ClassCastException, and a null
	 * argument passes the cast but fails with NullPointerException at getModel2. No kind string is
	 * given on this path; only the unwrapped node reaches peer.addElement.
	 */
	public void addModelElement(ProjectModel element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Removal is by node: the wrapper is unwrapped the same way as in addModelElement, and what
	 * happens when the node is not a child is left to peer.removeElement.
	 */
	public void removeModelElement(ProjectModel element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * The index counts only children of kind "XMLModelElement", the same set that
	 * countModelElements reports; range checking and the result for a missing index belong to
	 * peer.getElementAt.
	 */
	public ProjectModel getModelElementAt(int index) {
		return (ProjectModel)create(peer.getElementAt("XMLModelElement", index));
	}

	/**
	 * Resolves the wrapper first and then removes it through removeModelElement, so
	 * checkModifiable runs twice; for example index 2 resolves to the third XMLModelElement child,
	 * whose node is then passed to peer.removeElement.
	 */
	public void removeModelElementAt(int index) {
		checkModifiable();
		removeModelElement(getModelElementAt(index));
	}

	/**
	 * Unwraps each entry into a fresh ElementList3 and hands the whole list to peer.setElements in
	 * one call. A null array is treated as empty (n = 0), so null and a zero-length array both
	 * pass an empty list; a null entry inside the array fails with NullPointerException at
	 * getModel2.
	 */
	public void setModelElements(ProjectModel[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		// The list carries no kind string; the same peer.setElements call is made by every set
		// method for the kind-keyed children.
		peer.setElements(t);
	}

	public int countModelElements() {
		return peer.countElements("XMLModelElement");
	}

	/**
	 * The result is a raw Iterator built over the peer's iterator for this kind, so callers cast
	 * each item they take from it.
	 */
	public Iterator modelElementIterator() {
		return new ElementIterator(peer.elementIterator("XMLModelElement"));
	}

	/**
	 * Keeps "no result" apart from "empty": a null array from the peer is returned as null, while
	 * an empty one yields a new zero-length array. Three nodes give three wrappers in the same
	 * order, t[i] to res[i].
	 */
	public ProjectModel[] getModelElements() {
		ModelNode2 t[] = peer.getElements("XMLModelElement");
		if (t == null) {
			return null;
		}
		int n = t.length;
		ProjectModel res[] = new ProjectModel[n];
		for (int i = 0; i < n; i++) {
			res[i] = (ProjectModel)create(t[i]);
		}
		return res;
	}

	/**
	 * Unlike getModelElementAt and getModelElementByName, this reader calls checkModifiable before
	 * it reads, so it is subject to the same check as the mutators.
	 */
	public ProjectModel getFirstModelElement() {
		checkModifiable();
		return (ProjectModel)create(peer.getFirstElement("XMLModelElement"));
	}

	/**
	 * How names are compared and which node wins among duplicates is decided by
	 * peer.getElementByName; only the node it returns for kind "XMLModelElement" is wrapped.
	 */
	public ProjectModel getModelElementByName(String name) {
		return (ProjectModel)create(peer.getElementByName("XMLModelElement", name));
	}

	/**
	 * Same unwrap-and-add path as addModelElement; the XmlModelAttribute must also be a
	 * ModelElement48 or the cast throws.
	 */
	public void addModelAttribute(XmlModelAttribute element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeModelAttribute(XmlModelAttribute element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Indexes only "XMLModelAttribute" children, so index 0 is the first attribute even when other
	 * kinds precede it in the peer.
	 */
	public XmlModelAttribute getModelAttributeAt(int index) {
		return (XmlModelAttribute)create(peer.getElementAt("XMLModelAttribute", index));
	}

	/**
	 * Two steps, lookup then removal, each passing through checkModifiable.
	 */
	public void removeModelAttributeAt(int index) {
		checkModifiable();
		removeModelAttribute(getModelAttributeAt(index));
	}

	/**
	 * Builds the list exactly as setModelElements does, null array treated as empty, and calls the
	 * same peer.setElements.
	 */
	public void setModelAttributes(XmlModelAttribute[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countModelAttributes() {
		return peer.countElements("XMLModelAttribute");
	}

	public Iterator modelAttributeIterator() {
		return new ElementIterator(peer.elementIterator("XMLModelAttribute"));
	}

	/**
	 * Null from the peer stays null; otherwise every node is wrapped through create and cast, so a
	 * node whose wrapper is not an XmlModelAttribute fails here with ClassCastException.
	 */
	public XmlModelAttribute[] getModelAttributes() {
		ModelNode2 t[] = peer.getElements("XMLModelAttribute");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XmlModelAttribute res[] = new XmlModelAttribute[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XmlModelAttribute)create(t[i]);
		}
		return res;
	}

	/**
	 * Calls checkModifiable before reading, like the other getFirst methods.
	 */
	public XmlModelAttribute getFirstModelAttribute() {
		checkModifiable();
		return (XmlModelAttribute)create(peer.getFirstElement("XMLModelAttribute"));
	}

	public XmlModelAttribute getModelAttributeByName(String name) {
		return (XmlModelAttribute)create(peer.getElementByName("XMLModelAttribute", name));
	}

	/**
	 * Text children use the kind string "XMLModelText"; the add path unwraps through
	 * ModelElement48 like every adder for the kind-keyed children.
	 */
	public void addModelText(XmlModelText element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeModelText(XmlModelText element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	public XmlModelText getModelTextAt(int index) {
		return (XmlModelText)create(peer.getElementAt("XMLModelText", index));
	}

	/**
	 * Resolves by index within "XMLModelText" children and removes the node found.
	 */
	public void removeModelTextAt(int index) {
		checkModifiable();
		removeModelText(getModelTextAt(index));
	}

	/**
	 * A null array clears to an empty list here as well, since n becomes 0.
	 */
	public void setModelTexts(XmlModelText[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countModelTexts() {
		return peer.countElements("XMLModelText");
	}

	public Iterator modelTextIterator() {
		return new ElementIterator(peer.elementIterator("XMLModelText"));
	}

	/**
	 * For two text nodes the result is a two-element XmlModelText array in peer order; for null
	 * from the peer the result is null, not an empty array.
	 */
	public XmlModelText[] getModelTexts() {
		ModelNode2 t[] = peer.getElements("XMLModelText");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XmlModelText res[] = new XmlModelText[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XmlModelText)create(t[i]);
		}
		return res;
	}

	public XmlModelText getFirstModelText() {
		checkModifiable();
		return (XmlModelText)create(peer.getFirstElement("XMLModelText"));
	}

	public XmlModelText getModelTextByName(String name) {
		return (XmlModelText)create(peer.getElementByName("XMLModelText", name));
	}

	/**
	 * Namespace attributes are kept apart from XMLModelAttribute children by their own kind
	 * string, "XMLNamespaceAttribute", in every lookup below.
	 */
	public void addNamespaceAttribute(XmlNamespaceAttribute element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeNamespaceAttribute(XmlNamespaceAttribute element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * The result of create is cast to XmlNamespaceAttribute; a node of another type under this
	 * kind fails with ClassCastException.
	 */
	public XmlNamespaceAttribute getNamespaceAttributeAt(int index) {
		return (XmlNamespaceAttribute)create(peer.getElementAt("XMLNamespaceAttribute", index));
	}

	public void removeNamespaceAttributeAt(int index) {
		checkModifiable();
		removeNamespaceAttribute(getNamespaceAttributeAt(index));
	}

	/**
	 * Same list building and null handling as the other set methods.
	 */
	public void setNamespaceAttributes(XmlNamespaceAttribute[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countNamespaceAttributes() {
		return peer.countElements("XMLNamespaceAttribute");
	}

	public Iterator namespaceAttributeIterator() {
		return new ElementIterator(peer.elementIterator("XMLNamespaceAttribute"));
	}

	/**
	 * Counting and listing use the same kind string, so the array length here matches
	 * countNamespaceAttributes for the same peer state.
	 */
	public XmlNamespaceAttribute[] getNamespaceAttributes() {
		ModelNode2 t[] = peer.getElements("XMLNamespaceAttribute");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XmlNamespaceAttribute res[] = new XmlNamespaceAttribute[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XmlNamespaceAttribute)create(t[i]);
		}
		return res;
	}

	public XmlNamespaceAttribute getFirstNamespaceAttribute() {
		checkModifiable();
		return (XmlNamespaceAttribute)create(peer.getFirstElement("XMLNamespaceAttribute"));
	}

	public XmlNamespaceAttribute getNamespaceAttributeByName(String name) {
		return (XmlNamespaceAttribute)create(peer.getElementByName("XMLNamespaceAttribute", name));
	}

	/**
	 * Value specifications stored as kind-keyed children under "ValueSpecification"; members and
	 * arguments further down hold the same wrapper type in their own separate peer lists.
	 */
	public void addValueSpecification(ValueSpecification element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeValueSpecification(ValueSpecification element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Index is within "ValueSpecification" children only.
	 */
	public ValueSpecification getValueSpecificationAt(int index) {
		return (ValueSpecification)create(peer.getElementAt("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(int index) {
		checkModifiable();
		removeValueSpecification(getValueSpecificationAt(index));
	}

	/**
	 * Replaces through peer.setElements like every other set method; null means an empty list.
	 */
	public void setValueSpecifications(ValueSpecification[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countValueSpecifications() {
		return peer.countElements("ValueSpecification");
	}

	public Iterator valueSpecificationIterator() {
		return new ElementIterator(peer.elementIterator("ValueSpecification"));
	}

	/**
	 * Each node is wrapped on every call; no wrapper from an earlier call is reused by this
	 * method.
	 */
	public ValueSpecification[] getValueSpecifications() {
		ModelNode2 t[] = peer.getElements("ValueSpecification");
		if (t == null) {
			return null;
		}
		int n = t.length;
		ValueSpecification res[] = new ValueSpecification[n];
		for (int i = 0; i < n; i++) {
			res[i] = (ValueSpecification)create(t[i]);
		}
		return res;
	}

	public ValueSpecification getFirstValueSpecification() {
		checkModifiable();
		return (ValueSpecification)create(peer.getFirstElement("ValueSpecification"));
	}

	public ValueSpecification getValueSpecificationByName(String name) {
		return (ValueSpecification)create(peer.getElementByName("ValueSpecification", name));
	}

	/**
	 * The kind string here is "XSDAnnotation"; lookups and counts below all use it.
	 */
	public void addXsdAnnotation(XsdAnnotation element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdAnnotation(XsdAnnotation element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Cast to XsdAnnotation after create; a mismatched node type throws ClassCastException.
	 */
	public XsdAnnotation getXsdAnnotationAt(int index) {
		return (XsdAnnotation)create(peer.getElementAt("XSDAnnotation", index));
	}

	public void removeXsdAnnotationAt(int index) {
		checkModifiable();
		removeXsdAnnotation(getXsdAnnotationAt(index));
	}

	public void setXsdAnnotations(XsdAnnotation[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdAnnotations() {
		return peer.countElements("XSDAnnotation");
	}

	public Iterator xsdAnnotationIterator() {
		return new ElementIterator(peer.elementIterator("XSDAnnotation"));
	}

	/**
	 * Null from the peer gives null; an empty array gives a zero-length XsdAnnotation array.
	 */
	public XsdAnnotation[] getXsdAnnotations() {
		ModelNode2 t[] = peer.getElements("XSDAnnotation");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XsdAnnotation res[] = new XsdAnnotation[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XsdAnnotation)create(t[i]);
		}
		return res;
	}

	public XsdAnnotation getFirstXsdAnnotation() {
		checkModifiable();
		return (XsdAnnotation)create(peer.getFirstElement("XSDAnnotation"));
	}

	public XsdAnnotation getXsdAnnotationByName(String name) {
		return (XsdAnnotation)create(peer.getElementByName("XSDAnnotation", name));
	}

	/**
	 * Adds under the peer's normal add path; the kind string "XSDSimpleContent" is used only by
	 * the lookups.
	 */
	public void addXsdSimpleContent(XsdSimpleContent element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdSimpleContent(XsdSimpleContent element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Index within "XSDSimpleContent" children only.
	 */
	public XsdSimpleContent getXsdSimpleContentAt(int index) {
		return (XsdSimpleContent)create(peer.getElementAt("XSDSimpleContent", index));
	}

	public void removeXsdSimpleContentAt(int index) {
		checkModifiable();
		removeXsdSimpleContent(getXsdSimpleContentAt(index));
	}

	public void setXsdSimpleContents(XsdSimpleContent[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdSimpleContents() {
		return peer.countElements("XSDSimpleContent");
	}

	public Iterator xsdSimpleContentIterator() {
		return new ElementIterator(peer.elementIterator("XSDSimpleContent"));
	}

	/**
	 * Wraps every node of kind "XSDSimpleContent" in peer order.
	 */
	public XsdSimpleContent[] getXsdSimpleContents() {
		ModelNode2 t[] = peer.getElements("XSDSimpleContent");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XsdSimpleContent res[] = new XsdSimpleContent[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XsdSimpleContent)create(t[i]);
		}
		return res;
	}

	public XsdSimpleContent getFirstXsdSimpleContent() {
		checkModifiable();
		return (XsdSimpleContent)create(peer.getFirstElement("XSDSimpleContent"));
	}

	public XsdSimpleContent getXsdSimpleContentByName(String name) {
		return (XsdSimpleContent)create(peer.getElementByName("XSDSimpleContent", name));
	}

	/**
	 * The kind string is "XSDComplexContent" while the parameter and return type are
	 * StereotypedElement; create must produce a StereotypedElement for such nodes or the casts in
	 * the getters throw ClassCastException.
	 */
	public void addXsdComplexContent(StereotypedElement element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdComplexContent(StereotypedElement element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Looks up among "XSDComplexContent" children and casts the wrapper to StereotypedElement.
	 */
	public StereotypedElement getXsdComplexContentAt(int index) {
		return (StereotypedElement)create(peer.getElementAt("XSDComplexContent", index));
	}

	public void removeXsdComplexContentAt(int index) {
		checkModifiable();
		removeXsdComplexContent(getXsdComplexContentAt(index));
	}

	/**
	 * A null array or a zero-length one both pass an empty list to peer.setElements.
	 */
	public void setXsdComplexContents(StereotypedElement[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdComplexContents() {
		return peer.countElements("XSDComplexContent");
	}

	public Iterator xsdComplexContentIterator() {
		return new ElementIterator(peer.elementIterator("XSDComplexContent"));
	}

	/**
	 * Result element type is StereotypedElement, matching the parameter type of the add and set
	 * methods.
	 */
	public StereotypedElement[] getXsdComplexContents() {
		ModelNode2 t[] = peer.getElements("XSDComplexContent");
		if (t == null) {
			return null;
		}
		int n = t.length;
		StereotypedElement res[] = new StereotypedElement[n];
		for (int i = 0; i < n; i++) {
			res[i] = (StereotypedElement)create(t[i]);
		}
		return res;
	}

	public StereotypedElement getFirstXsdComplexContent() {
		checkModifiable();
		return (StereotypedElement)create(peer.getFirstElement("XSDComplexContent"));
	}

	public StereotypedElement getXsdComplexContentByName(String name) {
		return (StereotypedElement)create(peer.getElementByName("XSDComplexContent", name));
	}

	/**
	 * Group children are GroupWrapper instances stored under kind "XSDGroup"; they must also be
	 * ModelElement48 for the unwrap to succeed.
	 */
	public void addXsdGroup(GroupWrapper element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdGroup(GroupWrapper element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Index 1 resolves to the second "XSDGroup" child, independent of other kinds.
	 */
	public GroupWrapper getXsdGroupAt(int index) {
		return (GroupWrapper)create(peer.getElementAt("XSDGroup", index));
	}

	public void removeXsdGroupAt(int index) {
		checkModifiable();
		removeXsdGroup(getXsdGroupAt(index));
	}

	public void setXsdGroups(GroupWrapper[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdGroups() {
		return peer.countElements("XSDGroup");
	}

	public Iterator xsdGroupIterator() {
		return new ElementIterator(peer.elementIterator("XSDGroup"));
	}

	/**
	 * Null from the peer is passed through as null rather than converted to an empty array.
	 */
	public GroupWrapper[] getXsdGroups() {
		ModelNode2 t[] = peer.getElements("XSDGroup");
		if (t == null) {
			return null;
		}
		int n = t.length;
		GroupWrapper res[] = new GroupWrapper[n];
		for (int i = 0; i < n; i++) {
			res[i] = (GroupWrapper)create(t[i]);
		}
		return res;
	}

	public GroupWrapper getFirstXsdGroup() {
		checkModifiable();
		return (GroupWrapper)create(peer.getFirstElement("XSDGroup"));
	}

	public GroupWrapper getXsdGroupByName(String name) {
		return (GroupWrapper)create(peer.getElementByName("XSDGroup", name));
	}

	/**
	 * Choice children use kind "XSDChoice" with XsdSchemaAccessors as the wrapper type on both the
	 * incoming and outgoing side.
	 */
	public void addXsdChoice(XsdSchemaAccessors element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdChoice(XsdSchemaAccessors element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * The wrapper from create is cast to XsdSchemaAccessors.
	 */
	public XsdSchemaAccessors getXsdChoiceAt(int index) {
		return (XsdSchemaAccessors)create(peer.getElementAt("XSDChoice", index));
	}

	public void removeXsdChoiceAt(int index) {
		checkModifiable();
		removeXsdChoice(getXsdChoiceAt(index));
	}

	public void setXsdChoices(XsdSchemaAccessors[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdChoices() {
		return peer.countElements("XSDChoice");
	}

	public Iterator xsdChoiceIterator() {
		return new ElementIterator(peer.elementIterator("XSDChoice"));
	}

	/**
	 * For each "XSDChoice" node one XsdSchemaAccessors wrapper is built, in peer order.
	 */
	public XsdSchemaAccessors[] getXsdChoices() {
		ModelNode2 t[] = peer.getElements("XSDChoice");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XsdSchemaAccessors res[] = new XsdSchemaAccessors[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XsdSchemaAccessors)create(t[i]);
		}
		return res;
	}

	public XsdSchemaAccessors getFirstXsdChoice() {
		checkModifiable();
		return (XsdSchemaAccessors)create(peer.getFirstElement("XSDChoice"));
	}

	public XsdSchemaAccessors getXsdChoiceByName(String name) {
		return (XsdSchemaAccessors)create(peer.getElementByName("XSDChoice", name));
	}

	/**
	 * Sequence children are stored and looked up under kind "XSDSequence".
	 */
	public void addXsdSequence(XsdSequence element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdSequence(XsdSequence element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	public XsdSequence getXsdSequenceAt(int index) {
		return (XsdSequence)create(peer.getElementAt("XSDSequence", index));
	}

	public void removeXsdSequenceAt(int index) {
		checkModifiable();
		removeXsdSequence(getXsdSequenceAt(index));
	}

	/**
	 * Same list building as the other set methods; a null entry fails at getModel2.
	 */
	public void setXsdSequences(XsdSequence[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdSequences() {
		return peer.countElements("XSDSequence");
	}

	public Iterator xsdSequenceIterator() {
		return new ElementIterator(peer.elementIterator("XSDSequence"));
	}

	/**
	 * Returns null or a sized array depending on what peer.getElements yields.
	 */
	public XsdSequence[] getXsdSequences() {
		ModelNode2 t[] = peer.getElements("XSDSequence");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XsdSequence res[] = new XsdSequence[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XsdSequence)create(t[i]);
		}
		return res;
	}

	public XsdSequence getFirstXsdSequence() {
		checkModifiable();
		return (XsdSequence)create(peer.getFirstElement("XSDSequence"));
	}

	public XsdSequence getXsdSequenceByName(String name) {
		return (XsdSequence)create(peer.getElementByName("XSDSequence", name));
	}

	/**
	 * Attribute declarations use kind "XSDAttribute" with UmlElement3 as the wrapper type; they
	 * are a separate kind from "XMLModelAttribute" above.
	 */
	public void addXsdAttribute(UmlElement3 element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdAttribute(UmlElement3 element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Index within "XSDAttribute" children, cast to UmlElement3.
	 */
	public UmlElement3 getXsdAttributeAt(int index) {
		return (UmlElement3)create(peer.getElementAt("XSDAttribute", index));
	}

	public void removeXsdAttributeAt(int index) {
		checkModifiable();
		removeXsdAttribute(getXsdAttributeAt(index));
	}

	public void setXsdAttributes(UmlElement3[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdAttributes() {
		return peer.countElements("XSDAttribute");
	}

	public Iterator xsdAttributeIterator() {
		return new ElementIterator(peer.elementIterator("XSDAttribute"));
	}

	/**
	 * Wraps every "XSDAttribute" node into a UmlElement3 array of the same length.
	 */
	public UmlElement3[] getXsdAttributes() {
		ModelNode2 t[] = peer.getElements("XSDAttribute");
		if (t == null) {
			return null;
		}
		int n = t.length;
		UmlElement3 res[] = new UmlElement3[n];
		for (int i = 0; i < n; i++) {
			res[i] = (UmlElement3)create(t[i]);
		}
		return res;
	}

	public UmlElement3 getFirstXsdAttribute() {
		checkModifiable();
		return (UmlElement3)create(peer.getFirstElement("XSDAttribute"));
	}

	public UmlElement3 getXsdAttributeByName(String name) {
		return (UmlElement3)create(peer.getElementByName("XSDAttribute", name));
	}

	/**
	 * Attribute groups use kind "XSDAttributeGroup" and the AttributeGroupWrapper type.
	 */
	public void addXsdAttributeGroup(AttributeGroupWrapper element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdAttributeGroup(AttributeGroupWrapper element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	public AttributeGroupWrapper getXsdAttributeGroupAt(int index) {
		return (AttributeGroupWrapper)create(peer.getElementAt("XSDAttributeGroup", index));
	}

	public void removeXsdAttributeGroupAt(int index) {
		checkModifiable();
		removeXsdAttributeGroup(getXsdAttributeGroupAt(index));
	}

	/**
	 * Same list building and null handling as the other set methods.
	 */
	public void setXsdAttributeGroups(AttributeGroupWrapper[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdAttributeGroups() {
		return peer.countElements("XSDAttributeGroup");
	}

	public Iterator xsdAttributeGroupIterator() {
		return new ElementIterator(peer.elementIterator("XSDAttributeGroup"));
	}

	/**
	 * Null from the peer becomes null; otherwise one wrapper per node.
	 */
	public AttributeGroupWrapper[] getXsdAttributeGroups() {
		ModelNode2 t[] = peer.getElements("XSDAttributeGroup");
		if (t == null) {
			return null;
		}
		int n = t.length;
		AttributeGroupWrapper res[] = new AttributeGroupWrapper[n];
		for (int i = 0; i < n; i++) {
			res[i] = (AttributeGroupWrapper)create(t[i]);
		}
		return res;
	}

	public AttributeGroupWrapper getFirstXsdAttributeGroup() {
		checkModifiable();
		return (AttributeGroupWrapper)create(peer.getFirstElement("XSDAttributeGroup"));
	}

	public AttributeGroupWrapper getXsdAttributeGroupByName(String name) {
		return (AttributeGroupWrapper)create(peer.getElementByName("XSDAttributeGroup", name));
	}

	/**
	 * Wildcard attribute children use kind "XSDAnyAttribute".
	 */
	public void addXsdAnyAttribute(XsdAnyAttribute element) {
		checkModifiable();
		peer.addElement(((ModelElement48)element).getModel2());
	}

	public void removeXsdAnyAttribute(XsdAnyAttribute element) {
		checkModifiable();
		peer.removeElement(((ModelElement48)element).getModel2());
	}

	/**
	 * Index within "XSDAnyAttribute" children, cast to XsdAnyAttribute.
	 */
	public XsdAnyAttribute getXsdAnyAttributeAt(int index) {
		return (XsdAnyAttribute)create(peer.getElementAt("XSDAnyAttribute", index));
	}

	public void removeXsdAnyAttributeAt(int index) {
		checkModifiable();
		removeXsdAnyAttribute(getXsdAnyAttributeAt(index));
	}

	public void setXsdAnyAttributes(XsdAnyAttribute[] elements) {
		checkModifiable();
		ElementList3 t = new ElementList3();
		int n = elements == null ? 0 : elements.length;
		for (int i = 0; i < n; i++) {
			t.add(((ModelElement48)elements[i]).getModel2());
		}
		peer.setElements(t);
	}

	public int countXsdAnyAttributes() {
		return peer.countElements("XSDAnyAttribute");
	}

	public Iterator xsdAnyAttributeIterator() {
		return new ElementIterator(peer.elementIterator("XSDAnyAttribute"));
	}

	/**
	 * Listing for "XSDAnyAttribute" follows the same null and order rules as the other kinds.
	 */
	public XsdAnyAttribute[] getXsdAnyAttributes() {
		ModelNode2 t[] = peer.getElements("XSDAnyAttribute");
		if (t == null) {
			return null;
		}
		int n = t.length;
		XsdAnyAttribute res[] = new XsdAnyAttribute[n];
		for (int i = 0; i < n; i++) {
			res[i] = (XsdAnyAttribute)create(t[i]);
		}
		return res;
	}

	public XsdAnyAttribute getFirstXsdAnyAttribute() {
		checkModifiable();
		return (XsdAnyAttribute)create(peer.getFirstElement("XSDAnyAttribute"));
	}

	public XsdAnyAttribute getXsdAnyAttributeByName(String name) {
		return (XsdAnyAttribute)create(peer.getElementByName("XSDAnyAttribute", name));
	}

	/**
	 * Plain pass-through to the peer after checkModifiable.
	 */
	public void setEnabled(boolean value) {
		checkModifiable();
		peer.setEnabled(value);
	}

	public boolean isEnabled() {
		return peer.isEnabled();
	}

	/**
	 * Stored on the peer as given; reading back goes through getLiteralValue.
	 */
	public void setLiteralValue(String value) {
		checkModifiable();
		peer.setLiteralValue(value);
	}

	public String getLiteralValue() {
		return peer.getLiteralValue();
	}

	/**
	 * Chooses its path by whether the peer has presentations: with none, a null or empty array,
	 * the name is added straight to the stereotype list and resolved against the peer's project.
	 * This method makes no checkModifiable call on either path.
	 */
	@Override
	public void addEffect(String effect) {
		Subscription presentations[] = peer.getPresentations();
		if ((presentations == null) || (presentations.length == 0)) {
			peer.getStereotypeList().addByName(effect, peer.getProject());
		} else {
			// Shown in a diagram: the change goes through the stereotype service
			StereotypeTask task = new StereotypeTask(this, effect);
			// Only the first presentation's view is used even when there are several; the
			// repository of this wrapper's own node serves as change tracker, and the
			// "stereotypes" property holder, cast to ProxyValueHolder, is passed as the bound
			// value.
			DiagramElement2 element = presentations[0].getView();
			ChangeTracker changeTracker = getModel2().getRepository();
			ProxyValueHolder boundValue = (ProxyValueHolder) peer.getPropertyHolder("stereotypes");
			StereotypeService ss = StereotypeService.getInstance();
			ss.execute(task, element, boundValue, changeTracker);
		}
	}

	/**
	 * Removes by name only; when the peer has no stereotype list this does nothing, and unlike
	 * addEffect it never goes through StereotypeService.
	 */
	@Override
	public void removeEffect(String stereotypeName) {
		StereotypeList list = peer.getStereotypeList();
		if (list != null) {
			list.removeByName(stereotypeName);
		}
	}

	/**
	 * Validates before any change: null throws, and the peer's model type must equal the
	 * stereotype's caption by equals or IllegalArgumentException is thrown. It then splits on
	 * presentations like addEffect, but adds the stereotype's own node rather than a name.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype) {
		if (stereotype == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		Object modelType = peer.getModelType();
		Object baseType = stereotype.getCaption();
		if (!modelType.equals(baseType)) {
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}
		Subscription presentations[] = peer.getPresentations();
		if ((presentations == null) || (presentations.length == 0)) {
			// The stereotype must be a ModelElement48 for its node to be taken.
			peer.getStereotypeList().add(((ModelElement48)stereotype).getModel2());
		} else {
			StereotypeTask task = new StereotypeTask(this, stereotype);
			DiagramElement2 element = presentations[0].getView();
			ChangeTracker changeTracker = getModel2().getRepository();
			ProxyValueHolder boundValue = (ProxyValueHolder) peer.getPropertyHolder("stereotypes");
			StereotypeService ss = StereotypeService.getInstance();
			ss.execute(task, element, boundValue, changeTracker);
		}
	}

	/**
	 * Removes the stereotype's node from the list; no list means no change.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype) {
		StereotypeList list = peer.getStereotypeList();
		if (list != null) {
			list.remove(((ModelElement48)stereotype).getModel2());
		}
	}

	/**
	 * Reports false, not an error, when the peer has no stereotype list.
	 */
	@Override
	public boolean hasEffect(String stereotypeName) {
		StereotypeList list = peer.getStereotypeList();
		return list != null ? list.containsName(stereotypeName) : false;
	}

	/**
	 * Zero when there is no stereotype list, otherwise the list size.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList list = peer.getStereotypeList();
		return list != null ? list.size() : 0;
	}

	/**
	 * Returns null when the peer has no stereotype list but an empty array when toArray yields
	 * null; nodes named A and B give {"A", "B"} in toArray order.
	 */
	public String[] getStereotypeNames() {
		StereotypeList list = peer.getStereotypeList();
		if (list == null) {
			return null;
		}
		ModelNode2[] s = list.toArray();
		int l = s == null ? 0 : s.length;
		String[] r = new String[l];
		for (int i = 0; i < l; i++) {
			r[i] = s[i].getName();
		}
		return r;
	}

	/**
	 * Falls back to EmptyIterator.INSTANCE when there is no list, so callers can loop without a
	 * null check.
	 */
	public Iterator ownedStereotypeIterator() {
		StereotypeList list = peer.getStereotypeList();
		return list != null ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
	}

	/**
	 * Wraps items with ElementIterator, where ownedStereotypeIterator uses StereotypeIterator over
	 * the same list.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(peer.getStereotypeList().iterator());
	}

	/**
	 * Uses getElements on the list rather than toArray as the name methods do; a null result is
	 * returned as null.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		StereotypeList col = peer.getStereotypeList();
		ModelNode2 t[] = col.getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		ClassifierDescriptor res[] = new ClassifierDescriptor[n];
		for (int i = 0; i < n; i++) {
			res[i] = (ClassifierDescriptor)create(t[i]);
		}
		return res;
	}

	/**
	 * Same two paths as addEffect: a direct addByName when the peer has no presentations,
	 * otherwise a StereotypeTask for the first presentation's view run through StereotypeService.
	 */
	public void applyKeywordStereotype(String name) {
		Subscription presentations[] = peer.getPresentations();
		if ((presentations == null) || (presentations.length == 0)) {
			peer.getStereotypeList().addByName(name, peer.getProject());
		} else {
			StereotypeTask task = new StereotypeTask(this, name);
			DiagramElement2 element = presentations[0].getView();
			ChangeTracker changeTracker = getModel2().getRepository();
			ProxyValueHolder boundValue = (ProxyValueHolder) peer.getPropertyHolder("stereotypes");
			StereotypeService ss = StereotypeService.getInstance();
			ss.execute(task, element, boundValue, changeTracker);
		}
	}

	/**
	 * Works on the same stereotype list as removeEffect, so a name added through either add path
	 * can be removed here.
	 */
	public void removeKeyword(String stereotypeName) {
		StereotypeList list = peer.getStereotypeList();
		if (list != null) {
			list.removeByName(stereotypeName);
		}
	}

	/**
	 * Reads the same list as hasEffect, so both report the same answer for a given name.
	 */
	public boolean hasKeyword(String stereotypeName) {
		StereotypeList list = peer.getStereotypeList();
		return list != null ? list.containsName(stereotypeName) : false;
	}

	public int countKeywords() {
		StereotypeList list = peer.getStereotypeList();
		return list != null ? list.size() : 0;
	}

	/**
	 * Same null and empty rules as getStereotypeNames.
	 */
	public String[] getKeywordNames() {
		StereotypeList list = peer.getStereotypeList();
		if (list == null) {
			return null;
		}
		ModelNode2[] s = list.toArray();
		int l = s == null ? 0 : s.length;
		String[] r = new String[l];
		for (int i = 0; i < l; i++) {
			r[i] = s[i].getName();
		}
		return r;
	}

	public Iterator ownedKeywordIterator() {
		StereotypeList list = peer.getStereotypeList();
		return list != null ? new StereotypeIterator(list.iterator()) : EmptyIterator.INSTANCE;
	}

	public Iterator keywordIterator() {
		return new ElementIterator(peer.getStereotypeList().iterator());
	}

	/**
	 * Same source as getRelatedElements, but each wrapper is cast to Stereotype instead of
	 * ClassifierDescriptor.
	 */
	public Stereotype[] getKeywords() {
		StereotypeList col = peer.getStereotypeList();
		ModelNode2 t[] = col.getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		Stereotype res[] = new Stereotype[n];
		for (int i = 0; i < n; i++) {
			res[i] = (Stereotype)create(t[i]);
		}
		return res;
	}

	/**
	 * A non-null diagram must be an OwnerWrapper, whose element field is what the peer stores;
	 * null clears it, and the (TaggedValueList) cast only gives the null a static type so the call
	 * binds to the peer setter that takes that type.
	 */
	@Override
	public void setDiagram(Namespace2 diagram) {
		checkModifiable();
		if (diagram != null) {
			peer.setDiagram(((OwnerWrapper)diagram).element);
		} else {
			peer.setDiagram((TaggedValueList)null);
		}
	}

	/**
	 * Whatever node the peer holds is passed to create and cast to Namespace2.
	 */
	@Override
	public Namespace2 getDiagram() {
		return (Namespace2)create(peer.getDiagram());
	}

	/**
	 * Passed straight to the peer after checkModifiable; this method does no range check.
	 */
	public void setCardinality(int cardinality) {
		checkModifiable();
		peer.setCardinality(cardinality);
	}

	@Override
	public int getQualityScore() {
		return peer.getQualityScore();
	}

	/**
	 * Passed unchanged to the peer after checkModifiable.
	 */
	public void setTypeName(String value) {
		checkModifiable();
		peer.setTypeName(value);
	}

	@Override
	public String getQualityReason() {
		return peer.getQualityReason();
	}

	/**
	 * Slots live in their own peer list rather than among the kind-keyed children, and this adder
	 * calls no checkModifiable.
	 */
	public void addSlot(Comment slot) {
		peer.getSlotList().add(((ModelElement48)slot).getModel2());
	}

	public void removeSlot(Comment slot) {
		peer.getSlotList().remove(((ModelElement48)slot).getModel2());
	}

	/**
	 * Index is into the slot list through get; range handling belongs to that list.
	 */
	public Comment getSlotAt(int index) {
		return (Comment)create(peer.getSlotList().get(index));
	}

	/**
	 * Resolves the slot first and then removes its node from the slot list.
	 */
	public void removeSlotAt(int index) {
		removeSlot(getSlotAt(index));
	}

	public int countSlots() {
		return peer.getSlotList().size();
	}

	public Iterator slotIterator() {
		return new ElementIterator(peer.getSlotList().iterator());
	}

	/**
	 * Null from the slot list's getElements gives null; otherwise one Comment wrapper per node.
	 */
	public Comment[] getSlots() {
		ModelNode2 t[] = peer.getSlotList().getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		Comment res[] = new Comment[n];
		for (int i = 0; i < n; i++) {
			res[i] = (Comment)create(t[i]);
		}
		return res;
	}

	/**
	 * Documentation goes through checkModifiable first, like every other set method.
	 */
	@Override
	public void setDocumentation(String doc) {
		checkModifiable();
		peer.setDocumentation(doc);
	}

	@Override
	public String getDocumentation() {
		return peer.getDocumentation();
	}

  /**
   * The wrapper method name differs from the peer setter it calls, setTransitFrom; reading back is
   * through getTransitFrom.
   */
  @Override
  public void setTransitFrom2(String s) {
    this.checkModifiable();

    this.peer.setTransitFrom(s);
  }

  @Override
  public String getTransitFrom() {
    return this.peer.getTransitFrom();
  }

	/**
	 * Returns the peer's label rather than its documentation; the unformat flag is forwarded
	 * unchanged.
	 */
	@Override
	public String getDocumentationValue(boolean unformat) {
		return peer.getLabel(unformat);
	}

	/**
	 * Tags are kept in the peer's tag list and added without checkModifiable.
	 */
	public void addTag(Constraint2 tag) {
		peer.getTagList().add(((ModelElement48)tag).getModel2());
	}

	public void removeTag(Constraint2 tag) {
		peer.getTagList().remove(((ModelElement48)tag).getModel2());
	}

	/**
	 * Index into the tag list through get; the wrapper is cast to Constraint2.
	 */
	public Constraint2 getTagAt(int index) {
		return (Constraint2)create(peer.getTagList().get(index));
	}

	public void removeTagAt(int index) {
		removeTag(getTagAt(index));
	}

	public int countTags() {
		return peer.getTagList().size();
	}

	public Iterator tagIterator() {
		return new ElementIterator(peer.getTagList().iterator());
	}

	/**
	 * Same null and order rules as getSlots, over the tag list.
	 */
	public Constraint2[] getTags() {
		ModelNode2 t[] = peer.getTagList().getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		Constraint2 res[] = new Constraint2[n];
		for (int i = 0; i < n; i++) {
			res[i] = (Constraint2)create(t[i]);
		}
		return res;
	}

	/**
	 * Dependency wrappers are kept in the peer's constraint list; the argument must be a
	 * ModelElement48 for the unwrap.
	 */
	public void addConstraint(Dependency constraint) {
		peer.getConstraintList().add(((ModelElement48)constraint).getModel2());
	}

	public void removeConstraint(Dependency constraint) {
		peer.getConstraintList().remove(((ModelElement48)constraint).getModel2());
	}

	public Dependency getConstraintAt(int index) {
		return (Dependency)create(peer.getConstraintList().get(index));
	}

	/**
	 * Lookup then removal, both on the constraint list.
	 */
	public void removeConstraintAt(int index) {
		removeConstraint(getConstraintAt(index));
	}

	public int countConstraints() {
		return peer.getConstraintList().size();
	}

	public Iterator constraintIterator() {
		return new ElementIterator(peer.getConstraintList().iterator());
	}

	/**
	 * Returns null or one Dependency wrapper per node of the constraint list.
	 */
	public Dependency[] getConstraints() {
		ModelNode2 t[] = peer.getConstraintList().getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		Dependency res[] = new Dependency[n];
		for (int i = 0; i < n; i++) {
			res[i] = (Dependency)create(t[i]);
		}
		return res;
	}

	/**
	 * Alias and description are plain string properties on the peer, each set after
	 * checkModifiable.
	 */
	public void setAlias(String value) {
		checkModifiable();
		peer.setAlias(value);
	}

	public String getAlias() {
		return peer.getAlias();
	}

	public void setDescription(String value) {
		checkModifiable();
		peer.setDescription(value);
	}

	public String getDescription() {
		return peer.getDescription();
	}

	/**
	 * The argument must be a ModelElementWrapper6, whose element field is stored; any other
	 * Classifier3 throws ClassCastException, and null clears the owner through a (PmStatus) typed
	 * null.
	 */
	public void setOwner(Classifier3 value) {
		checkModifiable();
		if (value != null) {
			peer.setOwner(((ModelElementWrapper6)value).element);
		} else {
			peer.setOwner((PmStatus)null);
		}
	}

	public Classifier3 getOwner() {
		return (Classifier3)create(peer.getOwner());
	}

	/**
	 * The declared type is Classifier2 but the argument must be a TriggerImpl; null clears through
	 * a (PmDifficulty) typed null.
	 */
	public void setNamespace(Classifier2 value) {
		checkModifiable();
		if (value != null) {
			peer.setNamespace(((TriggerImpl)value).element);
		} else {
			peer.setNamespace((PmDifficulty)null);
		}
	}

	public Classifier2 getNamespace() {
		return (Classifier2)create(peer.getNamespace());
	}

	/**
	 * Requires an AssociationImpl behind the ModelElementHolder type; null clears through a
	 * (PmPriority) typed null.
	 */
	public void setClassifier(ModelElementHolder value) {
		checkModifiable();
		if (value != null) {
			peer.setClassifier(((AssociationImpl)value).element);
		} else {
			peer.setClassifier((PmPriority)null);
		}
	}

	public ModelElementHolder getClassifier() {
		return (ModelElementHolder)create(peer.getClassifier());
	}

	/**
	 * Requires a BehaviorAdapter behind the Behavior2 type; null clears through a (PmVersion)
	 * typed null.
	 */
	public void setPackage(Behavior2 value) {
		checkModifiable();
		if (value != null) {
			peer.setPackage(((BehaviorAdapter)value).element);
		} else {
			peer.setPackage((PmVersion)null);
		}
	}

	public Behavior2 getPackage() {
		return (Behavior2)create(peer.getPackage());
	}

	/**
	 * Requires an ElementWrapper behind the Association4 type; null clears through a (PmIteration)
	 * typed null.
	 */
	public void setType(Association4 value) {
		checkModifiable();
		if (value != null) {
			peer.setType(((ElementWrapper)value).element);
		} else {
			peer.setType((PmIteration)null);
		}
	}

	public Association4 getType() {
		return (Association4)create(peer.getType());
	}

	/**
	 * Requires an AssociationWrapper behind the Operation2 type; null clears through a (PmPhase)
	 * typed null.
	 */
	public void setMultiplicity(Operation2 value) {
		checkModifiable();
		if (value != null) {
			peer.setMultiplicity(((AssociationWrapper)value).element);
		} else {
			peer.setMultiplicity((PmPhase)null);
		}
	}

	public Operation2 getMultiplicity() {
		return (Operation2)create(peer.getMultiplicity());
	}

	/**
	 * Requires an AssociationElementProxy behind the AssociationElement type; null clears through
	 * a (PmDiscipline) typed null.
	 */
	public void setExpression(AssociationElement value) {
		checkModifiable();
		if (value != null) {
			peer.setExpression(((AssociationElementProxy)value).element);
		} else {
			peer.setExpression((PmDiscipline)null);
		}
	}

	public AssociationElement getExpression() {
		return (AssociationElement)create(peer.getExpression());
	}

	/**
	 * Default and fixed values are separate string properties, each passed unchanged to the peer.
	 */
	public void setDefaultValue(String value) {
		checkModifiable();
		peer.setDefaultValue(value);
	}

	public String getDefaultValue() {
		return peer.getDefaultValue();
	}

	public void setFixedValue(String value) {
		checkModifiable();
		peer.setFixedValue(value);
	}

	public String getFixedValue() {
		return peer.getFixedValue();
	}

	/**
	 * Pattern and format strings are stored as given; this method does not check their content.
	 */
	public void setPattern(String value) {
		checkModifiable();
		peer.setPattern(value);
	}

	public String getPattern() {
		return peer.getPattern();
	}

	public void setFormat(String value) {
		checkModifiable();
		peer.setFormat(value);
	}

	public String getFormat() {
		return peer.getFormat();
	}

	/**
	 * This method does no range check; the int reaches the peer as given, with no comparison
	 * against getMaxOccurs.
	 */
	public void setMinOccurs(int value) {
		checkModifiable();
		peer.setMinOccurs(value);
	}

	public int getMinOccurs() {
		return peer.getMinOccurs();
	}

	public void setMaxOccurs(int value) {
		checkModifiable();
		peer.setMaxOccurs(value);
	}

	public int getMaxOccurs() {
		return peer.getMaxOccurs();
	}

	/**
	 * Members live in their own peer list, separate from the "ValueSpecification" children above,
	 * and are added without checkModifiable.
	 */
	public void addMember(ValueSpecification element) {
		peer.getMemberList().add(((ModelElement48)element).getModel2());
	}

	public void removeMember(ValueSpecification element) {
		peer.getMemberList().remove(((ModelElement48)element).getModel2());
	}

	public ValueSpecification getMemberAt(int index) {
		return (ValueSpecification)create(peer.getMemberList().get(index));
	}

	/**
	 * Resolves the member by index in the member list, then removes its node.
	 */
	public void removeMemberAt(int index) {
		removeMember(getMemberAt(index));
	}

	public int countMembers() {
		return peer.getMemberList().size();
	}

	public Iterator memberIterator() {
		return new ElementIterator(peer.getMemberList().iterator());
	}

	/**
	 * Null from the member list's getElements gives null; otherwise wrappers in list order.
	 */
	public ValueSpecification[] getMembers() {
		ModelNode2 t[] = peer.getMemberList().getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		ValueSpecification res[] = new ValueSpecification[n];
		for (int i = 0; i < n; i++) {
			res[i] = (ValueSpecification)create(t[i]);
		}
		return res;
	}

	/**
	 * Arguments are a third ValueSpecification collection, kept in the peer's argument list and
	 * changed without checkModifiable.
	 */
	public void addArgument(ValueSpecification element) {
		peer.getArgumentList().add(((ModelElement48)element).getModel2());
	}

	public void removeArgument(ValueSpecification element) {
		peer.getArgumentList().remove(((ModelElement48)element).getModel2());
	}

	public ValueSpecification getArgumentAt(int index) {
		return (ValueSpecification)create(peer.getArgumentList().get(index));
	}

	public void removeArgumentAt(int index) {
		removeArgument(getArgumentAt(index));
	}

	public int countArguments() {
		return peer.getArgumentList().size();
	}

	public Iterator argumentIterator() {
		return new ElementIterator(peer.getArgumentList().iterator());
	}

	/**
	 * Same null and order rules as getMembers, over the argument list.
	 */
	public ValueSpecification[] getArguments() {
		ModelNode2 t[] = peer.getArgumentList().getElements();
		if (t == null) {
			return null;
		}
		int n = t.length;
		ValueSpecification res[] = new ValueSpecification[n];
		for (int i = 0; i < n; i++) {
			res[i] = (ValueSpecification)create(t[i]);
		}
		return res;
	}

	/**
	 * Goes through the peer's documentation-text pair, read back by getDocumentation21, rather
	 * than the pair behind setDocumentation and getDocumentation.
	 */
	public void setDocumentation28(String value) {
		checkModifiable();
		peer.setDocumentationText(value);
	}

	public String getDocumentation21() {
		return peer.getDocumentationText();
	}

	/**
	 * Stored on the peer as given after checkModifiable; this method does not check the range.
	 */
	public void setPriority(int value) {
		checkModifiable();
		peer.setPriority(value);
	}

	public int getPriority() {
		return peer.getPriority();
	}
}
