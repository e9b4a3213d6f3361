/*
 * Adapts one AssociationEnd node to a typed API: getters that return model objects read from the
 * wrapped node and turn each node into its API object through create, and setters that take API
 * objects unwrap them back to their node before storing. Most mutators call checkModifiable before
 * touching the node. Child collections (attributes, operations) go through the node's typed child
 * calls, relationship views through its from/to relationship calls, and stereotypes through its
 * stereotype list. Adding a stereotype picks between a direct list update and a StereotypeTask run
 * by StereotypeService, depending on whether the node appears in any view.
 */
package app.model;

import java.util.Iterator;

public class AssociationEndFacade extends ModelElement48 implements ModelElementAccess {
	/**
	 * The single node behind this facade; all reads and writes go to it, so two facades over the
	 * same node see each other's changes.
	 */
	protected final AssociationEnd element;

	/**
	 * The cast sets the precondition: the node passed in must be an AssociationEnd, or
	 * construction fails with ClassCastException.
	 */
	public AssociationEndFacade(ModelNode2 element) {
		this.element = (AssociationEnd) element;
	}

	@Override
	public ModelNode2 getModel2() {
		return element;
	}

	/**
	 * The argument must be a ModelElement48, or the cast throws; its underlying node is what gets
	 * attached.
	 */
	public void addAttribute(ModelPropertyNames attribute) {
		checkModifiable();
		element.addChild(((ModelElement48) attribute).getModel2());
	}

	public void removeAttribute(ModelPropertyNames attribute) {
		checkModifiable();
		element.removeChild(((ModelElement48) attribute).getModel2());
	}

	/**
	 * Looks the child up by the "Attribute" type key and position, then wraps the node as a
	 * ModelPropertyNames.
	 */
	public ModelPropertyNames getAttribute(int index) {
		return (ModelPropertyNames) wrap(element.getChild("Attribute", index));
	}

	/**
	 * Resolves the index to an object first, then removes by object, so the same path as
	 * removeAttribute(ModelPropertyNames) applies and checkModifiable runs twice.
	 */
	public void removeAttribute(int index) {
		checkModifiable();
		this.removeAttribute(getAttribute(index));
	}

	/**
	 * A null array counts as zero entries, so setChildren receives an empty list; otherwise the
	 * list keeps the array's order.
	 */
	public void setAttributes(ModelPropertyNames[] attributes) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = attributes == null ? 0 : attributes.length;
		for (int i = 0; i < count; i++) {
			elements.add(((ModelElement48) attributes[i]).getModel2());
		}
		element.setChildren(elements);
	}

	/**
	 * Uses the same "Attribute" key as getAttributes and the iterator, so count, array and
	 * iteration agree.
	 */
	public int getAttributeCount3() {
		return element.countChildren("Attribute");
	}

	public Iterator getAttributeIterator2() {
		return new ElementIterator(element.childIteratorOfType("Attribute"));
	}

	/**
	 * A null result from the node is passed on as null rather than turned into an empty array;
	 * each node is wrapped with create in array order.
	 */
	public ModelPropertyNames[] getAttributes() {
		ModelNode2[] elements = element.getChildArrayOfType("Attribute");
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		ModelPropertyNames[] attributes = new ModelPropertyNames[count];
		for (int i = 0; i < count; i++) {
			attributes[i] = (ModelPropertyNames) create(elements[i]);
		}
		return attributes;
	}

	/**
	 * The check runs before creation, so no child is created on an element that may not be
	 * modified.
	 */
	public ModelPropertyNames createAttribute() {
		checkModifiable();
		return (ModelPropertyNames) wrap(element.createChild("Attribute"));
	}

	/**
	 * Finds by the "Attribute" type key and the given name, and wraps whatever the node returns.
	 */
	public ModelPropertyNames getAttribute(String name) {
		return (ModelPropertyNames) wrap(element.findChild("Attribute", name));
	}

	/**
	 * Operations mirror the attribute methods, using the "Operation" type key and
	 * ModelElementAccessors2 as the API type.
	 */
	public void addOperation(ModelElementAccessors2 operation) {
		checkModifiable();
		element.addChild(((ModelElement48) operation).getModel2());
	}

	public void removeOperation(ModelElementAccessors2 operation) {
		checkModifiable();
		element.removeChild(((ModelElement48) operation).getModel2());
	}

	public ModelElementAccessors2 getOperation(int index) {
		return (ModelElementAccessors2) wrap(element
			.getChild("Operation", index));
	}

	/**
	 * As for attributes: index to object, then removal by object, with checkModifiable in both
	 * steps.
	 */
	public void removeOperation(int index) {
		checkModifiable();
		this.removeOperation(getOperation(index));
	}

	/**
	 * Same null handling as setAttributes: a null array gives an empty list passed to setChildren.
	 */
	public void setOperations(ModelElementAccessors2[] operations) {
		checkModifiable();
		ElementList3 elements = new ElementList3();
		int count = operations == null ? 0 : operations.length;
		for (int i = 0; i < count; i++) {
			elements.add(((ModelElement48) operations[i]).getModel2());
		}
		element.setChildren(elements);
	}

	public int getOperationCount5() {
		return element.countChildren("Operation");
	}

	public Iterator getOperationIterator2() {
		return new ElementIterator(element.childIteratorOfType("Operation"));
	}

	public ModelElementAccessors2[] getOperations() {
		ModelNode2[] elements = element.getChildArrayOfType("Operation");
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		ModelElementAccessors2[] operations = new ModelElementAccessors2[count];
		for (int i = 0; i < count; i++) {
			operations[i] = (ModelElementAccessors2) create(elements[i]);
		}
		return operations;
	}

	public ModelElementAccessors2 createOperation() {
		checkModifiable();
		return (ModelElementAccessors2) wrap(element.createChild("Operation"));
	}

	public ModelElementAccessors2 getOperation(String name) {
		return (ModelElementAccessors2) wrap(element.findChild("Operation", name));
	}

	/**
	 * Comments are the node's "from" relationships; the count, array and iterator here all read
	 * that same set.
	 */
	@Override
	public int getCommentCount2() {
		return element.getFromRelationshipCount();
	}

	@Override
	public Attribute3[] getComments3() {
		// Items are wrapped one by one as Attribute3; null from the node is returned as null.
		ChildItem[] items = element.getFromRelationships();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Attribute3[] comments = new Attribute3[count];
		for (int i = 0; i < count; i++) {
			comments[i] = (Attribute3) wrap(items[i]);
		}
		return comments;
	}

	@Override
	public Iterator getCommentIterator3() {
		return new ElementIterator(element.iterateFromRelationships());
	}

	/**
	 * Voices are the node's "to" relationships, the counterpart of the comment group.
	 */
	@Override
	public int getVoiceCount() {
		return element.getToRelationshipCount();
	}

	@Override
	public Attribute3[] getVoices() {
		ChildItem[] items = element.getToRelationships();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Attribute3[] voices = new Attribute3[count];
		for (int i = 0; i < count; i++) {
			voices[i] = (Attribute3) wrap(items[i]);
		}
		return voices;
	}

	@Override
	public Iterator getVoiceIterator() {
		return new ElementIterator(element.iterateToRelationships());
	}

	/**
	 * Links come from the relationship ends on the "from" side, wrapped as Association2.
	 */
	@Override
	public int getLinkCount() {
		return element.getFromRelationshipEndCount();
	}

	@Override
	public Association2[] getLinks() {
		ConnectorEnd[] items = element.getFromRelationshipEnds();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Association2[] connectors = new Association2[count];
		for (int i = 0; i < count; i++) {
			connectors[i] = (Association2) wrap(items[i]);
		}
		return connectors;
	}

	@Override
	public Iterator getLinkIterator() {
		return new ElementIterator(element.iterateFromRelationshipEnds());
	}

	/**
	 * Relations use the relationship ends on the "to" side.
	 */
	@Override
	public int getRelationCount() {
		return element.getToRelationshipEndCount();
	}

	@Override
	public Association2[] getRelations() {
		ConnectorEnd[] items = element.getToRelationshipEnds();
		if (items == null) {
			return null;
		}
		int count = items.length;
		Association2[] connectors = new Association2[count];
		for (int i = 0; i < count; i++) {
			connectors[i] = (Association2) wrap(items[i]);
		}
		return connectors;
	}

	@Override
	public Iterator getRelationIterator() {
		return new ElementIterator(element.iterateToRelationshipEnds());
	}

	/**
	 * The string is converted with Visibility.fromName and stored as the node's visibility, so
	 * what getName21 returns is the name that Visibility reports.
	 */
	public void setName(String name) {
		checkModifiable();
		element.setVisibility(Visibility.fromName(name));
	}

	/**
	 * Returns the stored visibility's name, or null when none is set.
	 */
	public String getName21() {
		Visibility name = element.getVisibility();
		return name == null ? null : name.getName();
	}

	/**
	 * The boolean is mapped onto the two AssociationEndBase constants rather than stored directly.
	 */
	public void setNavigable(boolean value) {
		checkModifiable();
		element.setNavigable(value ? AssociationEndBase.NAVIGABLE_YES : AssociationEndBase.NAVIGABLE_NO);
	}

	/**
	 * True only when the stored value equals NAVIGABLE_YES; any other stored value, including one
	 * not written by setNavigable, reads as false.
	 */
	public boolean isNavigable() {
		return element.getNavigable() == AssociationEndBase.NAVIGABLE_YES;
	}

	public void setDerived(boolean value) {
		checkModifiable();
		element.setDerived(value);
	}

	public boolean isDerived() {
		return element.isDerived();
	}

	public void setReadOnly(boolean value) {
		checkModifiable();
		element.setReadOnly(value);
	}

	public boolean isReadOnly() {
		return element.isReadOnly();
	}

	/**
	 * With no views (a null or empty array) the name goes straight into the stereotype list in the
	 * node's context. Otherwise the change runs as a StereotypeTask through StereotypeService,
	 * given the diagram element of the first view only, the "stereotypes" property holder and the
	 * repository as change tracker. No checkModifiable call is made here.
	 */
	@Override
	public void addEffect(String stereotypeName) {
		Subscription[] subscriptions = element.getModelViewArray();
		if ((subscriptions == null) || (subscriptions.length == 0)) {
			element.getStereotypeList().addName(stereotypeName, element.getContext());
		} else {
			StereotypeTask action = new StereotypeTask(this,
				stereotypeName);
			DiagramElement2 diagramElement = subscriptions[0]
				.getView();
			ChangeTracker tracker = getModel2().getRepository();
			// The property stored under the "stereotypes" key must be a ProxyValueHolder for this
			// cast to succeed.
			ProxyValueHolder pvh = (ProxyValueHolder) element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(action, diagramElement, pvh, tracker);
		}
	}

	/**
	 * Removes directly from the list, with no view-based path; does nothing when the node has no
	 * stereotype list.
	 */
	@Override
	public void removeEffect(String stereotypeName) {
		StereotypeList list = element.getStereotypeList();
		if (list != null) {
			list.removeName(stereotypeName);
		}
	}

	/**
	 * Two checks run before any change: a null stereotype, and a stereotype whose caption differs
	 * from this node's model type, both raise IllegalArgumentException. After that, the same
	 * views-or-no-views choice as addEffect decides between a direct add of the stereotype's node
	 * and a StereotypeTask.
	 */
	@Override
	public void addRelatedElement(ClassifierDescriptor stereotype) {
		if (stereotype == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		if (!element.getModelType().equals(stereotype.getCaption())) {
			throw new IllegalArgumentException(
				"This model type does not match with the base type of the stereotype.");
		}
		Subscription[] subscriptions = element.getModelViewArray();
		if ((subscriptions == null) || (subscriptions.length == 0)) {
			element.getStereotypeList().add(
				((ModelElement48) stereotype).getModel2());
		} else {
			StereotypeTask action = new StereotypeTask(this,
				stereotype);
			DiagramElement2 diagramElement = subscriptions[0]
				.getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder pvh = (ProxyValueHolder) element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(action, diagramElement, pvh, tracker);
		}
	}

	/**
	 * No-op when there is no stereotype list.
	 */
	@Override
	public void removeRelatedElement(ClassifierDescriptor stereotype) {
		StereotypeList list = element.getStereotypeList();
		if (list != null) {
			list.remove(((ModelElement48) stereotype).getModel2());
		}
	}

	/**
	 * Returns false, not an exception, when no list exists.
	 */
	@Override
	public boolean hasEffect(String stereotypeName) {
		StereotypeList list = element.getStereotypeList();
		return (list != null) ? list.containsName(stereotypeName) : false;
	}

	/**
	 * Returns 0 when no list exists.
	 */
	@Override
	public int getEffectCount() {
		StereotypeList list = element.getStereotypeList();
		return (list != null) ? list.size() : 0;
	}

	/**
	 * Returns null when there is no list, but an empty array when the list yields a null array, so
	 * the two cases stay distinct; for example, toArray returning null gives count 0 and a
	 * zero-length result.
	 */
	public String[] getStereotypeNames() {
		StereotypeList list = element.getStereotypeList();
		if (list != null) {
			ModelNode2[] elements = list.toArray();
			int count = (elements == null) ? 0 : elements.length;
			String[] result = new String[count];
			for (int index = 0; index < count; index++) {
				result[index] = elements[index].getName();
			}
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Falls back to EmptyIterator.INSTANCE when there is no list, so callers always get something
	 * to iterate.
	 */
	public Iterator getStereotypeIterator() {
		StereotypeList list = element.getStereotypeList();
		return (list != null) ? new StereotypeIterator(list.iterator())
			: EmptyIterator.INSTANCE;
	}

	/**
	 * Unlike the name-based methods above, this reads the stereotype list without a null check, so
	 * it depends on the list existing.
	 */
	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(element.getStereotypeList().iterator());
	}

	/**
	 * Wraps each stereotype node as ClassifierDescriptor; a null array from the list gives null,
	 * and the list itself is used without a null check.
	 */
	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		ModelNode2[] elements = element.getStereotypeList().toArray();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		ClassifierDescriptor[] array = new ClassifierDescriptor[count];
		for (int index = 0; index < count; index++) {
			array[index] = (ClassifierDescriptor) create(elements[index]);
		}
		return array;
	}

	/**
	 * Behaves like addEffect: a direct list add when the node has no views, otherwise a
	 * StereotypeTask run by StereotypeService on the first view.
	 */
	public void addStereotypeName(String stereotypeName) {
		Subscription[] subscriptions = element.getModelViewArray();
		if ((subscriptions == null) || (subscriptions.length == 0)) {
			element.getStereotypeList().addName(stereotypeName, element.getContext());
		} else {
			StereotypeTask action = new StereotypeTask(this,
				stereotypeName);
			DiagramElement2 diagramElement = subscriptions[0]
				.getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder pvh = (ProxyValueHolder) element.getProperty("stereotypes");
			StereotypeService.getInstance().execute(action, diagramElement, pvh, tracker);
		}
	}

	/**
	 * Behaves like removeEffect, with the same no-list guard.
	 */
	public void removeStereotypeName(String stereotypeName) {
		StereotypeList list = element.getStereotypeList();
		if (list != null) {
			list.removeName(stereotypeName);
		}
	}

	/**
	 * Behaves like hasEffect: false when there is no list.
	 */
	public boolean hasStereotypeName(String stereotypeName) {
		StereotypeList list = element.getStereotypeList();
		return (list != null) ? list.containsName(stereotypeName) : false;
	}

	/**
	 * Behaves like getEffectCount: 0 when there is no list.
	 */
	public int getStereotypeTotal() {
		StereotypeList list = element.getStereotypeList();
		return (list != null) ? list.size() : 0;
	}

	/**
	 * Same null and empty handling as getStereotypeNames.
	 */
	public String[] listStereotypeNames() {
		StereotypeList list = element.getStereotypeList();
		if (list != null) {
			ModelNode2[] elements = list.toArray();
			int count = (elements == null) ? 0 : elements.length;
			String[] result = new String[count];
			for (int index = 0; index < count; index++) {
				result[index] = elements[index].getName();
			}
			return result;
		} else {
			return null;
		}
	}

	/**
	 * Same fallback to EmptyIterator.INSTANCE as getStereotypeIterator.
	 */
	public Iterator getStereotypeNameIterator() {
		StereotypeList list = element.getStereotypeList();
		return (list != null) ? new StereotypeIterator(list.iterator())
			: EmptyIterator.INSTANCE;
	}

	/**
	 * Behaves like getRelatedElementIterator, including direct use of the stereotype list.
	 */
	public Iterator iterateStereotypeList() {
		return new ElementIterator(element.getStereotypeList().iterator());
	}

	/**
	 * Behaves like getRelatedElements.
	 */
	public ClassifierDescriptor[] getStereotypeList() {
		ModelNode2[] elements = element.getStereotypeList().toArray();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		ClassifierDescriptor[] array = new ClassifierDescriptor[count];
		for (int index = 0; index < count; index++) {
			array[index] = (ClassifierDescriptor) create(elements[index]);
		}
		return array;
	}

	/**
	 * The namespace's node is stored as the node's tagged values, so it must be a TaggedValueList
	 * or the cast fails; null clears the slot.
	 */
	@Override
	public void setDiagram(Namespace2 namespace) {
		checkModifiable();
		if (namespace != null) {
			element.setTaggedValues((TaggedValueList) ((ModelElement48) namespace).getModel2());
		} else {
			element.setTaggedValues((TaggedValueList) null);
		}
	}

	/**
	 * Reads back the same tagged-values slot that setDiagram writes.
	 */
	@Override
	public Namespace2 getDiagram() {
		return (Namespace2) wrap(element.getTaggedValues());
	}

	/**
	 * The sequence number is the node's userIdLastNumericValue.
	 */
	public void setSequenceNumber(int value) {
		checkModifiable();
		element.setUserIdLastNumericValue(value);
	}

	public int getSequenceNumber() {
		return element.getUserIdLastNumericValue();
	}

	public void setJavaCodeAttributeName(String name) {
		checkModifiable();
		element.setJavaCodeAttributeName(name);
	}

	public String getJavaCodeAttributeName() {
		return element.getJavaCodeAttributeName();
	}

	/**
	 * Tagged values go through getTaggedValueList, and these methods do not call checkModifiable.
	 */
	public void addTaggedValue(Comment taggedValue) {
		element.getTaggedValueList().add(((ModelElement48) taggedValue).getModel2());
	}

	public void removeTaggedValue(Comment taggedValue) {
		element.getTaggedValueList().remove(((ModelElement48) taggedValue).getModel2());
	}

	public Comment getTaggedValue(int index) {
		return (Comment) wrap(element.getTaggedValueList().get(
			index));
	}

	/**
	 * Index to object, then removal by object, as for attributes.
	 */
	public void removeTaggedValueAt(int index) {
		removeTaggedValue(getTaggedValue(index));
	}

	public int getTaggedValueCount() {
		return element.getTaggedValueList().size();
	}

	public Iterator iterateTaggedValues() {
		return new ElementIterator(element.getTaggedValueList().iterator());
	}

	public Comment[] getTaggedValues() {
		// A null array from the list stays null; otherwise each node is wrapped as Comment in
		// order.
		ModelNode2[] elements = element.getTaggedValueList().getElements();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		Comment[] array = new Comment[count];
		for (int index = 0; index < count; index++) {
			array[index] = (Comment) create(elements[index]);
		}
		return array;
	}

	/**
	 * Stored as given, but getDocumentation returns the HTML form, so the string read back is not
	 * necessarily the string written.
	 */
	@Override
	public void setDocumentation(String dummy) {
		checkModifiable();
		element.setDocumentation(dummy);
	}

	@Override
	public String getDocumentation() {
		return element.getDocumentationHtml();
	}

	/**
	 * Writes the plain documentation that getTransitFrom reads back; the node's transitFrom field
	 * is handled by getTransitFrom5 and setTransitFrom.
	 */
	@Override
	public void setTransitFrom2(String pmDiscipline) {
		checkModifiable();
		element.setPlainDocumentation(pmDiscipline);
	}

	@Override
	public String getTransitFrom() {
		return element.getPlainDocumentation();
	}

	/**
	 * Passes the flag through to the HTML form of the documentation.
	 */
	@Override
	public String getDocumentationValue(boolean showStereotypes) {
		return element.getDocumentationHtml(showStereotypes);
	}

	/**
	 * Multiplicity details follow the tagged-value pattern: list access on the node, no
	 * checkModifiable, and removal by index resolved to an object first.
	 */
	public void addMultiplicityDetail(Constraint2 multiplicityDetail) {
		element.getMultiplicityDetailList().add(((ModelElement48) multiplicityDetail).getModel2());
	}

	public void removeMultiplicityDetail(Constraint2 multiplicityDetail) {
		element.getMultiplicityDetailList().remove(((ModelElement48) multiplicityDetail).getModel2());
	}

	public Constraint2 getMultiplicityDetail(int index) {
		return (Constraint2) wrap(element.getMultiplicityDetailList().get(index));
	}

	public void removeMultiplicityDetailAt(int index) {
		removeMultiplicityDetail(getMultiplicityDetail(index));
	}

	public int getMultiplicityDetailCount() {
		return element.getMultiplicityDetailList().size();
	}

	public Iterator iterateMultiplicityDetails() {
		return new ElementIterator(element.getMultiplicityDetailList().iterator());
	}

	public Constraint2[] getMultiplicityDetails() {
		ModelNode2[] elements = element.getMultiplicityDetailList().getElements();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		Constraint2[] multiplicityDetails = new Constraint2[count];
		for (int i = 0; i < count; i++) {
			multiplicityDetails[i] = (Constraint2) create(elements[i]);
		}
		return multiplicityDetails;
	}

	/**
	 * Qualifiers use the same list-based pattern, with Dependency as the API type.
	 */
	public void addQualifier(Dependency qualifier) {
		element.getQualifierList().add(((ModelElement48) qualifier).getModel2());
	}

	public void removeQualifier(Dependency qualifier) {
		element.getQualifierList().remove(((ModelElement48) qualifier).getModel2());
	}

	public Dependency getQualifier(int index) {
		return (Dependency) wrap(element.getQualifierList().get(index));
	}

	public void removeQualifierAt(int index) {
		removeQualifier(getQualifier(index));
	}

	public int countQualifiers() {
		return element.getQualifierList().size();
	}

	public Iterator iterateQualifiers() {
		return new ElementIterator(element.getQualifierList().iterator());
	}

	public Dependency[] getQualifiers() {
		ModelNode2[] elements = element.getQualifierList().getElements();
		if (elements == null) {
			return null;
		}
		int count = elements.length;
		Dependency[] qualifiers = new Dependency[count];
		for (int i = 0; i < count; i++) {
			qualifiers[i] = (Dependency) create(elements[i]);
		}
		return qualifiers;
	}

	public void setPmAuthor(String pmAuthor) {
		checkModifiable();
		element.setPmAuthor(pmAuthor);
	}

	public String getPmAuthor() {
		return element.getPmAuthor();
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		element.setPmCreateDateTime(pmCreateDateTime);
	}

	public String getPmCreateDateTime() {
		return element.getPmCreateDateTime();
	}

	/**
	 * The type is the node's pmStatus reference wrapped as Classifier3; setType writes the same
	 * slot.
	 */
	public Classifier3 getType() {
		return (Classifier3) wrap(element.getPmStatus());
	}

	/**
	 * A non-null argument must be a ModelElementWrapper6, and its element field is stored; null
	 * clears the slot, with the cast giving the null the PmStatus type.
	 */
	public void setType(Classifier3 type) {
		checkModifiable();
		if (type != null) {
			element.setPmStatus(((ModelElementWrapper6) type).element);
		} else {
			element.setPmStatus((PmStatus) null);
		}
	}

	/**
	 * The association maps to pmDifficulty; setAssociation needs a TriggerImpl.
	 */
	public Classifier2 getAssociation() {
		return (Classifier2) wrap(element.getPmDifficulty());
	}

	public void setAssociation(Classifier2 association) {
		checkModifiable();
		if (association != null) {
			element.setPmDifficulty(((TriggerImpl) association).element);
		} else {
			element.setPmDifficulty((PmDifficulty) null);
		}
	}

	/**
	 * The owner maps to pmPriority; setOwner needs an AssociationImpl.
	 */
	public ModelElementHolder getOwner() {
		return (ModelElementHolder) wrap(element.getPmPriority());
	}

	public void setOwner(ModelElementHolder voteObject) {
		checkModifiable();
		if (voteObject != null) {
			element.setPmPriority(((AssociationImpl) voteObject).element);
		} else {
			element.setPmPriority((PmPriority) null);
		}
	}

	/**
	 * The classifier maps to pmVersion; setClassifier needs a BehaviorAdapter.
	 */
	public Behavior2 getClassifier() {
		return (Behavior2) wrap(element.getPmVersion());
	}

	public void setClassifier(Behavior2 classifier) {
		checkModifiable();
		if (classifier != null) {
			element.setPmVersion(((BehaviorAdapter) classifier).element);
		} else {
			element.setPmVersion((PmVersion) null);
		}
	}

	/**
	 * The feature maps to pmIteration; setFeature needs an ElementWrapper.
	 */
	public Association4 getFeature() {
		return (Association4) wrap(element.getPmIteration());
	}

	public void setFeature(Association4 feature) {
		checkModifiable();
		if (feature != null) {
			element.setPmIteration(((ElementWrapper) feature).element);
		} else {
			element.setPmIteration((PmIteration) null);
		}
	}

	/**
	 * The data type maps to pmPhase; setDataType needs an AssociationWrapper.
	 */
	public Operation2 getDataType() {
		return (Operation2) wrap(element.getPmPhase());
	}

	public void setDataType(Operation2 dataType) {
		checkModifiable();
		if (dataType != null) {
			element.setPmPhase(((AssociationWrapper) dataType).element);
		} else {
			element.setPmPhase((PmPhase) null);
		}
	}

	/**
	 * The package maps to pmDiscipline; setPackage needs an AssociationElementProxy.
	 */
	public AssociationElement getPackage() {
		return (AssociationElement) wrap(element.getPmDiscipline());
	}

	public void setPackage(AssociationElement dataPackage) {
		checkModifiable();
		if (dataPackage != null) {
			element.setPmDiscipline(((AssociationElementProxy) dataPackage).element);
		} else {
			element.setPmDiscipline((PmDiscipline) null);
		}
	}

	public String getCodeSignature() {
		return element.getCodeSignature();
	}

	public void setCodeSignature(String codeSignature) {
		checkModifiable();
		element.setCodeSignature(codeSignature);
	}

	/**
	 * Reads the node's own transitFrom field, which setTransitFrom writes; getTransitFrom reads
	 * the plain documentation instead.
	 */
	public String getTransitFrom5() {
		return element.getTransitFrom();
	}

	public void setTransitFrom(String transitFrom) {
		checkModifiable();
		element.setTransitFrom(transitFrom);
	}

	public String getTransitTo() {
		return element.getTransitTo();
	}

	public void setTransitTo(String transitTo) {
		checkModifiable();
		element.setTransitTo(transitTo);
	}

	public String getQualityReason4() {
		return element.getQualityReason();
	}

	public void setQualityReason(String qualityReason) {
		checkModifiable();
		element.setQualityReason(qualityReason);
	}

	public int getQualityScore3() {
		return element.getQualityScore();
	}

	public void setQualityScore(int qualityScore) {
		checkModifiable();
		element.setQualityScore(qualityScore);
	}

	/**
	 * Any nonzero stored value reads as true, and the setter writes only 1 or 0; for example, a
	 * stored 2 reads true and becomes 1 after setConnectToCodeModel(true).
	 */
	public boolean isConnectToCodeModel() {
		return element.getConnectToCodeModel() != 0;
	}

	public void setConnectToCodeModel(boolean connectToCodeModel) {
		checkModifiable();
		element.setConnectToCodeModel(connectToCodeModel ? 1 : 0);
	}

	public boolean isProvidePropertySetterMethod() {
		return element.isProvidePropertySetterMethod();
	}

	public void setProvidePropertySetterMethod(
		boolean providePropertySetterMethod) {
		checkModifiable();
		element.setProvidePropertySetterMethod(providePropertySetterMethod);
	}

	/**
	 * The enclosing element is the node's type reference wrapped as EnclosingElement;
	 * setEnclosingElement stores the argument's underlying node, or null to clear it.
	 */
	public EnclosingElement getEnclosingElement() {
		return (EnclosingElement) wrap(element.getType());
	}

	public void setEnclosingElement(EnclosingElement enclosingElement) {
		checkModifiable();
		if (enclosingElement != null) {
			element.setType(((ModelElement48) enclosingElement).getModel2());
		} else {
			element.setType((ModelNode2) null);
		}
	}

	/**
	 * The single conversion point from node to API object; it only delegates to create, so wrap
	 * and create give the same result.
	 */
	private ModelObject wrap(ModelNode2 node) {
		return create(node);
	}
}
