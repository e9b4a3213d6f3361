/*
 * Adapts a ProjectElement29 model node to the NetworkBox API by forwarding each call to that node.
 * Model nodes coming back are wrapped through create() and cast to the API type. API objects going
 * in are unwrapped, either by casting to ModelElement48 and calling getModel2 or by reading an
 * Impl class's model field. Many setters call checkModifiable before they forward. The stereotype,
 * tagged-value, comment, reference and transit-from list methods do not. Stereotype changes go
 * straight into the node's stereotype list when the node has no subscriptions; otherwise they are
 * routed through StereotypeService.
 */
package app.model;

import java.util.Iterator;

public class ArchiMateNetworkBoxView
	extends
		ModelElement48
	implements
		NetworkBox {
	/**
	 * The one model node that every method reads or changes; it is fixed at construction.
	 */
	protected final ProjectElement29 node;

	public ArchiMateNetworkBoxView(final ModelNode2 node) {
		// The constructor accepts any ModelNode2 but casts it here, so a node of another type
		// fails with ClassCastException before the view exists.
		this.node = (ProjectElement29) node;
	}

	@Override
	public ModelNode2 getModel2() {
		return node;
	}

	public void addNetworkBox(NetworkBox networkBox) {
		checkModifiable();
		// The argument must be a ModelElement48 wrapper; its underlying model node is what is
		// added to the project element.
		node.addNetworkBox(((ModelElement48) networkBox).getModel2());
	}

	public void removeNetworkBox(NetworkBox networkBox) {
		checkModifiable();
		node.removeNetworkBox(((ModelElement48) networkBox).getModel2());
	}

	public NetworkBox getNetworkBox(int index) {
		// Finds the index-th child named "ArchiMateNetworkBox" and wraps it, so indexes count only
		// children of that name.
		return (NetworkBox) create(node.getNamedChild("ArchiMateNetworkBox", index));
	}

	public void removeNetworkBoxAt(int index) {
		checkModifiable();
		// Resolves the wrapper first and then removes it through removeNetworkBox, so
		// checkModifiable runs a second time inside that call.
		removeNetworkBox(getNetworkBox(index));
	}

	public void setNetworkBoxes(NetworkBox[] newNetworkBoxes) {
		checkModifiable();
		// Builds a fresh list of unwrapped model nodes and hands the whole list over in one call;
		// a null array counts as length 0, so an empty list is passed.
		ElementList3 newList = new ElementList3();
		int len = newNetworkBoxes == null ? 0 : newNetworkBoxes.length;
		for (int i = 0; i < len; i++) {
			newList.add(((ModelElement48) newNetworkBoxes[i]).getModel2());
		}
		node.setNetworkBoxes(newList);
	}

	public int getNetworkBoxCount() {
		// Counts only children whose name is "ArchiMateNetworkBox", matching the indexes used by
		// getNetworkBox.
		return node.countChildren("ArchiMateNetworkBox");
	}

	public Iterator getNetworkBoxIterator() {
		return new ElementIterator(node.namedIterator("ArchiMateNetworkBox"));
	}

	public NetworkBox[] getNetworkBoxes() {
		// A null from childrenNamed is returned as null, not as an empty array; otherwise each
		// child is wrapped in order.
		ModelNode2[] list = node.childrenNamed("ArchiMateNetworkBox");
		if (list == null) {
			return null;
		}
		int len = list.length;
		NetworkBox[] array = new NetworkBox[len];
		for (int i = 0; i < len; i++) {
			array[i] = (NetworkBox) create(list[i]);
		}
		return array;
	}

	public NetworkBox getDefaultNetworkBox() {
		// Unlike the other getters, this one calls checkModifiable, so reading the default box
		// fails wherever a setter would.
		checkModifiable();
		// The default box is the first child named "ArchiMateNetworkBox".
		return (NetworkBox) create(node.getFirstNamed("ArchiMateNetworkBox"));
	}

	public NetworkBox getNetworkBoxByName(java.lang.String name) {
		return (NetworkBox) create(node.getNamedChildByName("ArchiMateNetworkBox", name));
	}

	@Override
	public int getCommentCount2() {
		// Counts the node's comment items, while getCommentCount below counts getCommentList,
		// which is a separate source.
		return node.getCommentCount();
	}

	@Override
	public Attribute3[] getComments3() {
		// Follows the same wrapping pattern as getNetworkBoxes: null passes through, and otherwise
		// each item is wrapped and cast to Attribute3.
		ChildItem[] list = node.getCommentItems();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Attribute3[] array = new Attribute3[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Attribute3) create(list[i]);
		}
		return array;
	}

	@Override
	public Iterator getCommentIterator3() {
		return new ElementIterator(node.getCommentIterator());
	}

	@Override
	public int getSourceCount() {
		return node.getSourceItemCount();
	}

	@Override
	public Attribute3[] getSources() {
		ChildItem[] list = node.getSourceItems();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Attribute3[] array = new Attribute3[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Attribute3) create(list[i]);
		}
		return array;
	}

	@Override
	public Iterator getSourceIterator() {
		return new ElementIterator(node.getSourceIterator());
	}

	@Override
	public int getConnectionCount() {
		return node.getConnectionItemCount();
	}

	@Override
	public Association2[] getConnections() {
		// Connection ends are wrapped and cast to Association2; a null item array is returned as
		// null.
		ConnectorEnd[] list = node.getConnectionItems();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Association2[] array = new Association2[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Association2) create(list[i]);
		}
		return array;
	}

	@Override
	public Iterator getConnectionIterator() {
		return new ElementIterator(node.getConnectionIterator());
	}

	@Override
	public int getTargetConnectionCount() {
		return node.getTargetConnectionItemCount();
	}

	@Override
	public Association2[] getTargetConnections() {
		// Target connections follow the same rule: null stays null, and otherwise each end is
		// wrapped in order.
		ConnectorEnd[] list = node.getTargetConnectionItems();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Association2[] array = new Association2[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Association2) create(list[i]);
		}
		return array;
	}

	@Override
	public Iterator getTargetConnectionIterator() {
		return new ElementIterator(node.getTargetConnectionIterator());
	}

	@Override
	public void setCaption(String caption) {
		// Whether the node has subscriptions decides between a direct edit and the
		// StereotypeService path.
		SubscriptionList[] subs = node.getSubscriptions();
		if (subs == null || subs.length == 0) {
			// With no subscriptions, the caption is added as a stereotype by name within the
			// node's project.
			node.getStereotypeList().addStereotype(caption, node.getProject());
		} else {
			// With at least one subscription, the change is applied via StereotypeService.
			CaptionTask task = new CaptionTask(this, caption);
			// Only the first subscription's element is used, even when several exist.
			DiagramElement2 element = (DiagramElement2) subs[0].getElement();
			// The change tracker comes from the sync options of that element's diagram and is
			// passed to the service together with the stereotypes value holder.
			ChangeTracker3 tr = element.getDiagram().onSync().getOptions().createTracker();
			ProxyValueHolder holder = (ProxyValueHolder) node.getValueHolder(ElementProperties29.KEY_STEREOTYPES);
			StereotypeService.getInstance().apply(task, element, holder, tr);

		}
	}

	@Override
	public void setSubject(String subject) {
		// Removes the named stereotype; if the node has no stereotype list, the call does nothing.
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			list.removeStereotype(subject);
		}
	}

	@Override
	public void addQualifier(Stereotype stereotype) {
		// The checks run in this order: null throws first, then a base-type mismatch; for example,
		// base type "Class" with stereotype caption "Actor" throws.
		if (stereotype == null) {
			throw new IllegalArgumentException("Stereotype cannot be null.");
		}
		if (!node.getBaseType().equals(stereotype.getCaption())) {
			throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");
		}
		SubscriptionList[] subs = node.getSubscriptions();
		if (subs == null || subs.length == 0) {
			// Direct path: the unwrapped stereotype node is appended to the stereotype list.
			node.getStereotypeList().add(((ModelElement48) stereotype).getModel2());
		} else {
			// Subscribed path: a StereotypeTask carries the stereotype through StereotypeService,
			// in the same way CaptionTask does in setCaption.
			StereotypeTask task = new StereotypeTask(this, stereotype);
			DiagramElement2 element = (DiagramElement2) subs[0].getElement();
			ChangeTracker3 tr = element.getDiagram().onSync().getOptions().createTracker();
			ProxyValueHolder holder = (ProxyValueHolder) node.getValueHolder(ElementProperties29.KEY_STEREOTYPES);
			StereotypeService.getInstance().apply(task, element, holder, tr);

		}
	}

	@Override
	public void removeQualifier(Stereotype stereotype) {
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			list.remove(((ModelElement48) stereotype).getModel2());
		}
	}

	@Override
	public boolean hasQualifier(String stereotypeName) {
		// A node without a stereotype list reports false instead of failing.
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			return list.contains(stereotypeName);
		}
		return false;
	}

	@Override
	public int getQualifierCount() {
		// A missing stereotype list counts as 0.
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			return list.size();
		}
		return 0;
	}

	public String[] getStereotypeNames() {
		// Returns null when there is no stereotype list, but an empty array when the list exists
		// and its toArray gives null.
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			ModelNode2[] array = list.toArray();
			int len = array == null ? 0 : array.length;
			String[] names = new String[len];
			for (int i = 0; i < len; i++) {
				names[i] = array[i].getName();
			}
			return names;
		}
		return null;
	}

	public Iterator getStereotypeIterator() {
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			// With a list, its iterator is wrapped in a StereotypeIterator; without one, the
			// shared EmptyIterator.INSTANCE is returned.
			return new StereotypeIterator(list.iterator());
		}
		return EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator iterateQualifierNames() {
		// Unlike getStereotypeIterator, this reads the stereotype list without a null check and
		// wraps its iterator in ElementIterator.
		return new ElementIterator(node.getStereotypeList().iterator());
	}

	@Override
	public Stereotype[] getQualifiers() {
		// Also reads the stereotype list without a null check; only a null from toArray produces a
		// null result.
		ModelNode2[] list = node.getStereotypeList().toArray();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Stereotype[] array = new Stereotype[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Stereotype) create(list[i]);
		}
		return array;
	}

	public void addTaggedValue(String name) {
		// Tagged values are kept in the same stereotype list, so adding one follows the setCaption
		// paths, with a TaggedValueTask on the subscribed path.
		SubscriptionList[] subs = node.getSubscriptions();
		if (subs == null || subs.length == 0) {
			node.getStereotypeList().addStereotype(name, node.getProject());
		} else {
			TaggedValueTask task = new TaggedValueTask(this, name);
			DiagramElement2 element = (DiagramElement2) subs[0].getElement();
			ChangeTracker3 tr = element.getDiagram().onSync().getOptions().createTracker();
			ProxyValueHolder holder = (ProxyValueHolder) node.getValueHolder(ElementProperties29.KEY_STEREOTYPES);
			StereotypeService.getInstance().apply(task, element, holder, tr);

		}
	}

	public void removeTaggedValue(String name) {
		// Tagged-value removal and the queries below read the same stereotype list as the
		// qualifier methods, so their counts and names agree.
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			list.removeStereotype(name);
		}
	}

	public boolean hasTaggedValue(String name) {
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			return list.contains(name);
		}
		return false;
	}

	public int getTaggedValueCount() {
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			return list.size();
		}
		return 0;
	}

	public String[] getTaggedValueNames() {
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			ModelNode2[] array = list.toArray();
			// As in getStereotypeNames, a null list gives null, while a null array from an
			// existing list gives an empty array.
			int len = array == null ? 0 : array.length;
			String[] names = new String[len];
			for (int i = 0; i < len; i++) {
				names[i] = array[i].getName();
			}
			return names;
		}
		return null;
	}

	public Iterator getTaggedValueIterator() {
		StereotypeList list = node.getStereotypeList();
		if (list != null) {
			return new StereotypeIterator(list.iterator());
		}
		return EmptyIterator.INSTANCE;
	}

	public Iterator getTaggedValueIteratorAll() {
		// Reads the stereotype list without a null check, like iterateQualifierNames.
		return new ElementIterator(node.getStereotypeList().iterator());
	}

	public Stereotype[] getTaggedValues() {
		ModelNode2[] list = node.getStereotypeList().toArray();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Stereotype[] array = new Stereotype[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Stereotype) create(list[i]);
		}
		return array;
	}

	@Override
	public void setPackage(Namespace2 pkg) {
		checkModifiable();
		// A non-null package must be a Namespace2Impl, whose model field is stored; null clears
		// the package.
		if (pkg != null) {
			node.setPackage(((Namespace2Impl) pkg).model);
		} else {
			// The cast to NamespaceModel picks the setPackage overload for a null argument.
			node.setPackage((NamespaceModel) null);
		}
	}

	@Override
	public Namespace2 getPackage() {
		return (Namespace2) create(node.getPackage());
	}

	public void setQualityScore(int score) {
		checkModifiable();
		node.setQualityScore(score);
	}

	@Override
	public int getQualityScore() {
		return node.getQualityScore();
	}

	public void setQualityReason(String reason) {
		checkModifiable();
		node.setQualityReason(reason);
	}

	@Override
	public String getQualityReason() {
		return node.getQualityReason();
	}

	public void addComment(Comment comment) {
		// Changes the comment list directly, without checkModifiable.
		node.getCommentList().add(((ModelElement48) comment).getModel2());
	}

	public void removeComment(Comment comment) {
		node.getCommentList().remove(((ModelElement48) comment).getModel2());
	}

	public Comment getComment(int pos) {
		// Indexes into getCommentList; how an out-of-range position behaves depends on that list.
		return (Comment) create(node.getCommentList().get(pos));
	}

	public void removeCommentAt(int pos) {
		// Resolves the comment at the position first, then removes it by value through
		// removeComment.
		removeComment(getComment(pos));
	}

	public int getCommentCount() {
		// Counts getCommentList, not the comment items behind getCommentCount2.
		return node.getCommentList().size();
	}

	public Iterator getCommentIterator() {
		return new ElementIterator(node.getCommentList().iterator());
	}

	public Comment[] getComments() {
		ModelNode2[] list = node.getCommentList().toArray();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Comment[] array = new Comment[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Comment) create(list[i]);
		}
		return array;
	}

	@Override
	public void setDocumentation(String source) {
		checkModifiable();
		node.setDocumentation(source);
	}

	@Override
	public String getDocumentation() {
		return node.getDocumentation();
	}

	@Override
	public void setDocumentationPlain(String value) {
		checkModifiable();
		node.setDocumentationPlain(value);
	}

	@Override
	public String getDocumentationPlain() {
		return node.getDocumentationPlain();
	}

	/**
	 * The rtf flag is passed through unchanged to choose the text form.
	 */
	@Override
	public String getDocumentationText(boolean rtf) {
		return node.getDocumentationText(rtf);
	}

	public void addReference(Constraint2 constraint) {
		// References follow the same add, remove, index and array pattern as comments, on
		// getReferenceList.
		node.getReferenceList().add(((ModelElement48) constraint).getModel2());
	}

	public void removeReference(Constraint2 constraint) {
		node.getReferenceList().remove(((ModelElement48) constraint).getModel2());
	}

	public Constraint2 getReference(int pos) {
		return (Constraint2) create(node.getReferenceList().get(pos));
	}

	public void removeReferenceAt(int pos) {
		removeReference(getReference(pos));
	}

	public int getReferenceCount() {
		return node.getReferenceList().size();
	}

	public Iterator getReferenceIterator() {
		return new ElementIterator(node.getReferenceList().iterator());
	}

	public Constraint2[] getReferences() {
		ModelNode2[] list = node.getReferenceList().toArray();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Constraint2[] array = new Constraint2[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Constraint2) create(list[i]);
		}
		return array;
	}

	public void addTransitFrom(Dependency dependency) {
		// Transit-from dependencies follow the same list pattern, on getTransitFromList.
		node.getTransitFromList().add(((ModelElement48) dependency).getModel2());
	}

	public void removeTransitFrom(Dependency dependency) {
		node.getTransitFromList().remove(((ModelElement48) dependency).getModel2());
	}

	public Dependency getTransitFrom(int pos) {
		return (Dependency) create(node.getTransitFromList().get(pos));
	}

	public void removeTransitFromAt(int pos) {
		removeTransitFrom(getTransitFrom(pos));
	}

	public int getTransitFromCount() {
		return node.getTransitFromList().size();
	}

	public Iterator getTransitFromIterator() {
		return new ElementIterator(node.getTransitFromList().iterator());
	}

	public Dependency[] getTransitFroms() {
		ModelNode2[] list = node.getTransitFromList().toArray();
		if (list == null) {
			return null;
		}
		int len = list.length;
		Dependency[] array = new Dependency[len];
		for (int i = 0; i < len; i++) {
			array[i] = (Dependency) create(list[i]);
		}
		return array;
	}

	/**
	 * This string value is stored apart from the dependency list and is read back through
	 * getTransitFromValue.
	 */
	public void setTransitFrom(String transitFrom) {
		checkModifiable();
		node.setTransitFrom(transitFrom);
	}

	public String getTransitFromValue() {
		return node.getTransitFromValue();
	}

	public void setTransitTo(String transitTo) {
		checkModifiable();
		node.setTransitTo(transitTo);
	}

	public String getTransitTo() {
		return node.getTransitTo();
	}

	public void setPmStatus(Classifier3 pmStatus) {
		checkModifiable();
		// Each pm setter below follows this pattern: a non-null argument is cast to its Impl class
		// and its model field is stored, and null is passed as a typed null to pick the matching
		// overload.
		if (pmStatus != null) {
			node.setPmStatus(((Classifier3Impl) pmStatus).model);
		} else {
			node.setPmStatus((ClassifierModel) null);
		}
	}

	public Classifier3 getPmStatus() {
		return (Classifier3) create(node.getPmStatus());
	}

	public void setPmDifficulty(Association pmDifficulty) {
		checkModifiable();
		if (pmDifficulty != null) {
			node.setPmDifficulty(((AssociationImpl) pmDifficulty).model);
		} else {
			node.setPmDifficulty((AssociationModel) null);
		}
	}

	public Association getPmDifficulty() {
		return (Association) create(node.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder pmPriority) {
		checkModifiable();
		if (pmPriority != null) {
			node.setPmPriority(((ModelElementHolderImpl) pmPriority).model);
		} else {
			node.setPmPriority((ModelElementHolderModel) null);
		}
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) create(node.getPmPriority());
	}

	public void setPmVersion(Behavior2 pmVersion) {
		checkModifiable();
		if (pmVersion != null) {
			node.setPmVersion(((Behavior2Impl) pmVersion).model);
		} else {
			node.setPmVersion((BehaviorModel) null);
		}
	}

	public Behavior2 getPmVersion() {
		return (Behavior2) create(node.getPmVersion());
	}

	public void setPmIteration(Association4 pmIteration) {
		checkModifiable();
		if (pmIteration != null) {
			node.setPmIteration(((Association4Impl) pmIteration).model);
		} else {
			node.setPmIteration((Association4Model) null);
		}
	}

	public Association4 getPmIteration() {
		return (Association4) create(node.getPmIteration());
	}

	public void setPmPhase(Operation2 pmPhase) {
		checkModifiable();
		if (pmPhase != null) {
			node.setPmPhase(((Operation2Impl) pmPhase).model);
		} else {
			node.setPmPhase((OperationModel) null);
		}
	}

	public Operation2 getPmPhase() {
		return (Operation2) create(node.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement pmDiscipline) {
		checkModifiable();
		if (pmDiscipline != null) {
			node.setPmDiscipline(((AssociationElementImpl) pmDiscipline).model);
		} else {
			node.setPmDiscipline((AssociationElementModel) null);
		}
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement) create(node.getPmDiscipline());
	}

	public void setPmAuthor(String pmAuthor) {
		checkModifiable();
		node.setPmAuthor(pmAuthor);
	}

	public String getPmAuthor() {
		return node.getPmAuthor();
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		checkModifiable();
		node.setPmCreateDateTime(pmCreateDateTime);
	}

	public String getPmCreateDateTime() {
		return node.getPmCreateDateTime();
	}

	public void setPmLastModified(String pmLastModified) {
		checkModifiable();
		node.setPmLastModified(pmLastModified);
	}

	public String getPmLastModified() {
		return node.getPmLastModified();
	}

	public void setUserId(String value) {
		checkModifiable();
		node.setUserId(value);
	}

	public String getUserId() {
		return node.getUserId();
	}

	/**
	 * Stored and returned as given, with no range check in this class.
	 */
	public void setUserIdLastNumericValue(int value) {
		checkModifiable();
		node.setUserIdLastNumericValue(value);
	}

	public int getUserIdLastNumericValue() {
		return node.getUserIdLastNumericValue();
	}
}
