/*
 * Wraps an InteractionModel node and exposes its children and properties as typed wrapper objects.
 * Combined fragments, continuations, notes and interaction occurrences are children stored under a
 * type key. Each of them is converted to a wrapper with create, and each change to them calls
 * checkModifiable first. Stereotype changes go through StereotypeService, using the first view and
 * the repository's change tracker, when the model has at least one view; otherwise they edit the
 * stereotype list directly. The other properties forward to model fields with other names, and
 * wrapper arguments are unwrapped by casting to their implementation classes.
 */
package app.model;

import java.util.Iterator;

public class InteractionElement extends ModelElement48 implements InteractionElementApi {
	/**
	 * Fixed at construction. Every method reads or writes this node, and getModel2 returns it.
	 */
	protected final InteractionModel model;

	@Override
	public ModelNode2 getModel2() { return model; }

	public InteractionElement(ModelNode2 m) {
		super();
		// The cast throws ClassCastException if the node is not an InteractionModel.
		model = (InteractionModel)m;
	}

	public void addCombinedFragment(CombinedFragment item) {
		checkModifiable();
		// The item must be a ModelElement48; its underlying node, not the wrapper, is what gets
		// added to the model's children.
		model.addChild(((ModelElement48)item).getModel2());
	}

	public void removeCombinedFragment(CombinedFragment item) {
		checkModifiable();
		model.removeChild(((ModelElement48)item).getModel2());
	}

	/**
	 * A null array counts as empty (l=0), so addChildren receives an empty list.
	 */
	public void addCombinedFragments(CombinedFragment items[]) {
		checkModifiable();

		// The nodes are collected first so that all of them are added in a single addChildren
		// call.
		ElementList3 list = new ElementList3();
		int i, l=(items==null)?0:items.length;
		for (i=0; i<l; i++) {
			list.add(((ModelElement48)items[i]).getModel2());
		}
		
		model.addChildren(list);		
	}

	public CombinedFragment getCombinedFragment(int index) {
		// The index is taken among children of type CombinedFragment, the same set that
		// countCombinedFragments counts.
		return (CombinedFragment)create(model.getChild("CombinedFragment",index));
	}

	public void removeCombinedFragment(int index){
		checkModifiable();
		// The index is first resolved to a wrapper, and the object overload then removes that
		// wrapper's node.
		removeCombinedFragment(getCombinedFragment(index));
	}

	public int countCombinedFragments() {
		return model.countChildren("CombinedFragment");
	}

	public Iterator combinedFragmentIterator() {
		// The iterator covers only CombinedFragment children, and ElementIterator wraps the
		// model's iterator over them.
		return new ElementIterator(model.childIteratorOfType("CombinedFragment"));
	}

	public CombinedFragment[] getCombinedFragments() {
		ModelNode2 items[]=model.getChildArrayOfType("CombinedFragment");
		// When the model returns no array, the result is null, not an empty array.
		if (items==null) return null;

		int i,l=items.length;
		// The result has the same length and order as the child array, with each node converted by
		// create.
		CombinedFragment values[]=new CombinedFragment[l];
		for (i=0; i<l; i++) {
			values[i]=(CombinedFragment)create(items[i]);
		}

		return values;
	}

	public CombinedFragment newCombinedFragment() {
		checkModifiable();
		// The child is created in the model first and only then wrapped.
		return (CombinedFragment)create(model.createChild("CombinedFragment"));
	}

	public CombinedFragment getCombinedFragmentByName(String name) {
		// The search covers only CombinedFragment children, and whatever findChild returns goes to
		// create.
		return (CombinedFragment)create(model.findChild("CombinedFragment", name));
	}

	/**
	 * Continuations follow the same pattern as combined fragments, under the type key
	 * Continuation.
	 */
	public void addContinuation(ModelElementSpec item) {
		checkModifiable();
		model.addChild(((ModelElement48)item).getModel2());
	}

	public void removeContinuation(ModelElementSpec item) {
		checkModifiable();
		model.removeChild(((ModelElement48)item).getModel2());
	}

	public void addContinuations(ModelElementSpec items[]) {
		checkModifiable();

		ElementList3 list = new ElementList3();
		int i, l=(items==null)?0:items.length;
		for (i=0; i<l; i++) {
			list.add(((ModelElement48)items[i]).getModel2());
		}
		
		model.addChildren(list);		
	}

	public ModelElementSpec getContinuation(int index) {
		return (ModelElementSpec)create(model.getChild("Continuation",index));
	}

	public void removeContinuation(int index){
		checkModifiable();
		removeContinuation(getContinuation(index));
	}

	public int countContinuations() {
		return model.countChildren("Continuation");
	}

	public Iterator continuationIterator() {
		return new ElementIterator(model.childIteratorOfType("Continuation"));
	}

	public ModelElementSpec[] getContinuations() {
		ModelNode2 items[]=model.getChildArrayOfType("Continuation");
		if (items==null) return null;

		int i,l=items.length;
		ModelElementSpec values[]=new ModelElementSpec[l];
		for (i=0; i<l; i++) {
			values[i]=(ModelElementSpec)create(items[i]);
		}

		return values;
	}

	public ModelElementSpec newContinuation() {
		checkModifiable();
		return (ModelElementSpec)create(model.createChild("Continuation"));
	}

	public ModelElementSpec getContinuationByName(String name) {
		return (ModelElementSpec)create(model.findChild("Continuation", name));
	}

	/**
	 * Notes use the type key NOTE, written in capitals unlike the other keys. Every note method
	 * must use this same spelling, or counts and lookups stop matching.
	 */
	public void addNote(Note item) {
		checkModifiable();
		model.addChild(((ModelElement48)item).getModel2());
	}

	public void removeNote(Note item) {
		checkModifiable();
		model.removeChild(((ModelElement48)item).getModel2());
	}

	public void addNotes(Note items[]) {
		checkModifiable();

		ElementList3 list = new ElementList3();
		int i, l=(items==null)?0:items.length;
		for (i=0; i<l; i++) {
			list.add(((ModelElement48)items[i]).getModel2());
		}
		
		model.addChildren(list);		
	}

	public Note getNote(int index) {
		return (Note)create(model.getChild("NOTE",index));
	}

	public void removeNote(int index){
		checkModifiable();
		removeNote(getNote(index));
	}

	public int countNotes() {
		return model.countChildren("NOTE");
	}

	public Iterator noteIterator() {
		return new ElementIterator(model.childIteratorOfType("NOTE"));
	}

	public Note[] getNotes() {
		ModelNode2 items[]=model.getChildArrayOfType("NOTE");
		if (items==null) return null;

		int i,l=items.length;
		Note values[]=new Note[l];
		for (i=0; i<l; i++) {
			values[i]=(Note)create(items[i]);
		}

		return values;
	}

	public Note newNote() {
		checkModifiable();
		return (Note)create(model.createChild("NOTE"));
	}

	public Note getNoteByName(String name) {
		return (Note)create(model.findChild("NOTE", name));
	}

	/**
	 * Interaction occurrences follow the same pattern under the key InteractionOccurrence.
	 */
	public void addInteractionOccurrence(Occurrence item) {
		checkModifiable();
		model.addChild(((ModelElement48)item).getModel2());
	}

	public void removeInteractionOccurrence(Occurrence item) {
		checkModifiable();
		model.removeChild(((ModelElement48)item).getModel2());
	}

	public void addInteractionOccurrences(Occurrence items[]) {
		checkModifiable();

		ElementList3 list = new ElementList3();
		int i, l=(items==null)?0:items.length;
		for (i=0; i<l; i++) {
			list.add(((ModelElement48)items[i]).getModel2());
		}
		
		model.addChildren(list);		
	}

	public Occurrence getInteractionOccurrence(int index) {
		return (Occurrence)create(model.getChild("InteractionOccurrence",index));
	}

	public void removeInteractionOccurrence(int index){
		checkModifiable();
		removeInteractionOccurrence(getInteractionOccurrence(index));
	}

	public int countInteractionOccurrences() {
		return model.countChildren("InteractionOccurrence");
	}

	public Iterator interactionOccurrenceIterator() {
		return new ElementIterator(model.childIteratorOfType("InteractionOccurrence"));
	}

	public Occurrence[] getInteractionOccurrences() {
		ModelNode2 items[]=model.getChildArrayOfType("InteractionOccurrence");
		if (items==null) return null;

		int i,l=items.length;
		Occurrence values[]=new Occurrence[l];
		for (i=0; i<l; i++) {
			values[i]=(Occurrence)create(items[i]);
		}

		return values;
	}

	public Occurrence newInteractionOccurrence() {
		checkModifiable();
		return (Occurrence)create(model.createChild("InteractionOccurrence"));
	}

	public Occurrence getInteractionOccurrenceByName(String name) {
		return (Occurrence)create(model.findChild("InteractionOccurrence", name));
	}

	@Override
	public void addEffect(String name) {
		// The view check decides the route. With at least one view, the change runs through
		// StereotypeService against the first view, the stereotypes property holder and the
		// repository, so it can be tracked as a change.
		Subscription a[]=model.getModelViewArray();
		if ((a!=null) && (a.length!=0)) {
			NamedModelActionListener listener=new NamedModelActionListener(this,name);
			DiagramElement2 element=a[0].getView();
			ChangeTracker changeManager=getModel2().getRepository();

			ProxyValueHolder vh=(ProxyValueHolder)model.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener,element,vh,changeManager);
		}
		else {
			// With no views, the name is resolved in the model's context and added to the list
			// directly.
			model.getStereotypeList().addByName(name,model.getContext());
		}
	}

	@Override
	public void removeEffect(String name) {
		StereotypeList list=model.getStereotypeList();
		// A null list means there are no stereotypes, so the removal does nothing.
		if (list!=null) list.removeByName(name);
	}

	@Override
	public void addRelatedElement(ClassifierDescriptor type) {
		// A null type is rejected, and so is a type whose caption differs from the model type: a
		// model of type X accepts only a descriptor whose caption equals X.
		if (type==null) throw new IllegalArgumentException("Stereotype cannot be null.");

		if (!model.getModelType().equals(type.getCaption())) throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

		Subscription a[]=model.getModelViewArray();
		if ((a!=null) && (a.length!=0)) {
			ModelActionListener3 listener=new ModelActionListener3(this,type);
			DiagramElement2 element=a[0].getView();
			ChangeTracker changeManager=getModel2().getRepository();

			ProxyValueHolder vh=(ProxyValueHolder)model.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener,element,vh,changeManager);
		}
		else {
			// With no view, the descriptor's node is added to the list directly.
			model.getStereotypeList().add(((ModelElement48)type).getModel2());
		}
	}

	@Override
	public void removeRelatedElement(ClassifierDescriptor type) {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) list.remove(((ModelElement48)type).getModel2());
	}

	@Override
	public boolean hasEffect(String name) {
		StereotypeList list=model.getStereotypeList();
		// When the list is null, hasEffect reports false and getEffectCount reports 0.
		if (list!=null) return list.containsName(name);
		return false;
	}

	@Override
	public int getEffectCount() {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) return list.size();
		return 0;
	}

	/**
	 * Returns null when there is no list, but an empty array when the list has no items.
	 */
	public String[] getStereotypeNames() {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) {
			ModelNode2[] items=list.getItems();
			int i,l=(items==null)?0:items.length;
			String values[]=new String[l];
			for (i=0; i<l; i++) {
				values[i]=items[i].getName();
			}
			return values;
		}
		return null;
	}

	public Iterator stereotypeElementIterator() {
		StereotypeList list=model.getStereotypeList();
		// With no list, the method returns the shared empty iterator instead of null.
		if (list!=null) return new StereotypeIterator(list.elements());
		return EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator getRelatedElementIterator() {
		// Reads model.getStereotypes(), an accessor separate from getStereotypeList.
		return new ElementIterator(model.getStereotypes().iterator());
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements() {
		// A null element array gives null; otherwise each node becomes a ClassifierDescriptor
		// through create.
		ModelNode2[] items=model.getStereotypes().getElements();
		if (items==null) return null;

		int i,l=items.length;
		ClassifierDescriptor s[]=new ClassifierDescriptor[l];
		for (i=0; i<l; i++) {
			s[i]=(ClassifierDescriptor)create(items[i]);
		}
		return s;
	}

	/**
	 * Takes the same route as addEffect, with a StereotypeTask as the listener.
	 */
	public void setStereotypeName(String name) {
		Subscription a[]=model.getModelViewArray();
		if ((a!=null) && (a.length!=0)) {
			StereotypeTask listener=new StereotypeTask(this,name);
			DiagramElement2 element=a[0].getView();
			ChangeTracker changeManager=getModel2().getRepository();

			ProxyValueHolder vh=(ProxyValueHolder)model.getProperty("stereotypes");
			StereotypeService.getInstance().execute(listener,element,vh,changeManager);
		}
		else {
			model.getStereotypeList().addByName(name,model.getContext());
		}
	}

	/**
	 * This method and the name-based methods after it repeat removeEffect, hasEffect,
	 * getEffectCount, getStereotypeNames and stereotypeElementIterator, including their null-list
	 * results.
	 */
	public void removeStereotypeName(String name) {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) list.removeByName(name);
	}

	public boolean hasStereotypeName(String name) {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) return list.containsName(name);
		return false;
	}

	public int countStereotypeNames() {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) return list.size();
		return 0;
	}

	public String[] getStereotypeNamesList() {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) {
			ModelNode2[] items=list.getItems();
			int i,l=(items==null)?0:items.length;
			String values[]=new String[l];
			for (i=0; i<l; i++) {
				values[i]=items[i].getName();
			}
			return values;
		}
		return null;
	}

	public Iterator stereotypeNameIterator() {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) return new StereotypeIterator(list.elements());
		return EmptyIterator.INSTANCE;
	}

	public Iterator stereotypeListIterator() {
		return new ElementIterator(model.getStereotypes().iterator());
	}

	/**
	 * Works like getRelatedElements, except that each wrapper is cast to Stereotype.
	 */
	public Stereotype[] getStereotypeArray() {
		ModelNode2[] items=model.getStereotypes().getElements();
		if (items==null) return null;

		int i,l=items.length;
		Stereotype s[]=new Stereotype[l];
		for (i=0; i<l; i++) {
			s[i]=(Stereotype)create(items[i]);
		}
		return s;
	}

	@Override
	public void setDiagram(Namespace2 value) {
		// A non-null value must be an OwnerWrapper, and its element becomes the tagged values.
		// Null clears them through the TaggedValueList overload.
		checkModifiable();
		if (value!=null) {
			model.setTaggedValues(((OwnerWrapper)value).element);
		}
		else {
			model.setTaggedValues((TaggedValueList)null);
		}
	}
	@Override
	public Namespace2 getDiagram() { return (Namespace2)create(model.getTaggedValues()); }

	/**
	 * Depth is stored as the model's quality score, which getQualityScore reads back.
	 */
	public void setDepth(int value) { checkModifiable(); model.setQualityScore(value); }

	@Override
	public int getQualityScore() { return model.getQualityScore(); }

	/**
	 * The value is stored as the model's quality reason.
	 */
	public void setDocumentation18(String value) { checkModifiable(); model.setQualityReason(value); }

	@Override
	public String getQualityReason() { return model.getQualityReason(); }

	/**
	 * These methods hold Comment wrappers in the model's comment list. Unlike the property
	 * setters, they do not call checkModifiable.
	 */
	public void addAttribute(Comment value) { model.getComments().add(((ModelElement48)value).getModel2()); }
	public void removeAttribute(Comment value) { model.getComments().remove(((ModelElement48)value).getModel2()); }
	public Comment getAttribute(int index) { return (Comment)create(model.getComments().get(index)); }
	/**
	 * The index is resolved to its wrapper first, and the node is then removed through the object
	 * overload.
	 */
	public void removeAttribute(int index) { removeAttribute(getAttribute(index)); }
	public int countAttributes() { return model.getComments().size(); }
	public Iterator attributeIterator() { return new ElementIterator(model.getComments().iterator()); }
	public Comment[] getAttributes() {
		ModelNode2[] items=model.getComments().getElements();
		// A null element array gives null; otherwise there is one wrapper per node, in list order.
		if (items==null) return null;

		int i,l=items.length;
		Comment s[]=new Comment[l];
		for (i=0; i<l; i++) {
			s[i]=(Comment)create(items[i]);
		}
		return s;
	}

	/**
	 * The documentation is split three ways. This setter and its getter use the plain text,
	 * setTransitFrom2 and getTransitFrom use the model's documentation field, and
	 * getDocumentationValue passes the stereotype flag through.
	 */
	@Override
	public void setDocumentation(String value) { checkModifiable(); model.setDocumentationPlain(value); }

	@Override
	public String getDocumentation() { return model.getDocumentationPlain(); }

	@Override
	public void setTransitFrom2(String value) { checkModifiable(); model.setDocumentation(value); }

	@Override
	public String getTransitFrom() { return model.getDocumentation(); }

	@Override
	public String getDocumentationValue(boolean withStereotypes) { return model.getDocumentation(withStereotypes); }

	/**
	 * Operations are kept in the model's voices list and are likewise changed without
	 * checkModifiable.
	 */
	public void addOperation(OperationModel value) { model.getVoices().add(((ModelElement48)value).getModel2()); }
	public void removeOperation(OperationModel value) { model.getVoices().remove(((ModelElement48)value).getModel2()); }
	public OperationModel getOperation(int index) { return (OperationModel)create(model.getVoices().get(index)); }
	public void removeOperation(int index) { removeOperation(getOperation(index)); }
	public int countOperations() { return model.getVoices().size(); }
	public Iterator operationIterator() { return new ElementIterator(model.getVoices().iterator()); }
	public OperationModel[] getOperations() {
		ModelNode2[] items=model.getVoices().getElements();
		if (items==null) return null;

		int i,l=items.length;
		OperationModel s[]=new OperationModel[l];
		for (i=0; i<l; i++) {
			s[i]=(OperationModel)create(items[i]);
		}
		return s;
	}

	/**
	 * Parameters are kept in the model's references list.
	 */
	public void addParameter(Parameter value) { model.getReferences().add(((ModelElement48)value).getModel2()); }
	public void removeParameter(Parameter value) { model.getReferences().remove(((ModelElement48)value).getModel2()); }
	public Parameter getParameter(int index) { return (Parameter)create(model.getReferences().get(index)); }
	public void removeParameter(int index) { removeParameter(getParameter(index)); }
	public int countParameters() { return model.getReferences().size(); }
	public Iterator parameterIterator() { return new ElementIterator(model.getReferences().iterator()); }
	public Parameter[] getParameters() {
		ModelNode2[] items=model.getReferences().getElements();
		if (items==null) return null;

		int i,l=items.length;
		Parameter s[]=new Parameter[l];
		for (i=0; i<l; i++) {
			s[i]=(Parameter)create(items[i]);
		}
		return s;
	}

	/**
	 * Type name and default value are stored as the model's transit-from and transit-to strings.
	 */
	public void setTypeName(String value) { checkModifiable(); model.setTransitFrom(value); }

	public String getTypeName() { return model.getTransitFrom(); }

	public void setDefaultValue(String value) { checkModifiable(); model.setTransitTo(value); }

	public String getDefaultValue() { return model.getTransitTo(); }

	/**
	 * Each reference setter from here on casts a non-null value to one implementation class and
	 * stores its element, and null goes through the typed null overload. For example, setType
	 * stores a ModelElementWrapper6's element as the PM status, and any other class throws
	 * ClassCastException.
	 */
	public void setType(Classifier3 value) {
		checkModifiable();
		if (value!=null) {
			model.setPmStatus(((ModelElementWrapper6)value).element);
		}
		else {
			model.setPmStatus((PmStatus)null);
		}
	}
	public Classifier3 getType() { return (Classifier3)create(model.getPmStatus()); }

	/**
	 * Owner is the PM difficulty, and the value must be a TriggerImpl.
	 */
	public void setOwner(Classifier2 value) {
		checkModifiable();
		if (value!=null) {
			model.setPmDifficulty(((TriggerImpl)value).element);
		}
		else {
			model.setPmDifficulty((PmDifficulty)null);
		}
	}
	public Classifier2 getOwner() { return (Classifier2)create(model.getPmDifficulty()); }

	/**
	 * Namespace is the PM priority, and the value must be an AssociationImpl.
	 */
	public void setNamespace(ModelElementHolder value) {
		checkModifiable();
		if (value!=null) {
			model.setPmPriority(((AssociationImpl)value).element);
		}
		else {
			model.setPmPriority((PmPriority)null);
		}
	}
	public ModelElementHolder getNamespace() { return (ModelElementHolder)create(model.getPmPriority()); }

	/**
	 * Package is the PM version, and the value must be a BehaviorAdapter.
	 */
	public void setPackage(Behavior2 value) {
		checkModifiable();
		if (value!=null) {
			model.setPmVersion(((BehaviorAdapter)value).element);
		}
		else {
			model.setPmVersion((PmVersion)null);
		}
	}
	public Behavior2 getPackage() { return (Behavior2)create(model.getPmVersion()); }

	/**
	 * Classifier is the PM iteration, and the value must be an ElementWrapper.
	 */
	public void setClassifier(Association4 value) {
		checkModifiable();
		if (value!=null) {
			model.setPmIteration(((ElementWrapper)value).element);
		}
		else {
			model.setPmIteration((PmIteration)null);
		}
	}
	public Association4 getClassifier() { return (Association4)create(model.getPmIteration()); }

	/**
	 * Template is the PM phase, and the value must be an AssociationWrapper.
	 */
	public void setTemplate(Operation2 value) {
		checkModifiable();
		if (value!=null) {
			model.setPmPhase(((AssociationWrapper)value).element);
		}
		else {
			model.setPmPhase((PmPhase)null);
		}
	}
	public Operation2 getTemplate() { return (Operation2)create(model.getPmPhase()); }

	/**
	 * Source is the PM discipline, and the value must be an AssociationElementProxy.
	 */
	public void setSource(AssociationElement value) {
		checkModifiable();
		if (value!=null) {
			model.setPmDiscipline(((AssociationElementProxy)value).element);
		}
		else {
			model.setPmDiscipline((PmDiscipline)null);
		}
	}
	public AssociationElement getSource() { return (AssociationElement)create(model.getPmDiscipline()); }

	/**
	 * Alias, label and tag hold the PM author, create-time and last-modified strings, and role
	 * holds the user ID.
	 */
	public void setAlias(String value) { checkModifiable(); model.setPmAuthor(value); }

	public String getAlias() { return model.getPmAuthor(); }

	public void setLabel(String value) { checkModifiable(); model.setPmCreateDateTime(value); }

	public String getLabel() { return model.getPmCreateDateTime(); }

	public void setTag(String value) { checkModifiable(); model.setPmLastModified(value); }

	public String getTag() { return model.getPmLastModified(); }

	public void setRole(String value) { checkModifiable(); model.setUserID(value); }

	public String getRole() { return model.getUserID(); }

	/**
	 * Priority is the last numeric value kept with the user ID.
	 */
	public void setPriority(int value) { checkModifiable(); model.setUserIDLastNumericValue(value); }

	public int getPriority() { return model.getUserIDLastNumericValue(); }

	/**
	 * Triggers are kept in the model's trigger list, and like comments they are edited without
	 * checkModifiable.
	 */
	public void addTrigger(TriggerImpl value) { model.getTriggerList().add(((ModelElement48)value).getModel2()); }
	public void removeTrigger(TriggerImpl value) { model.getTriggerList().remove(((ModelElement48)value).getModel2()); }
	public TriggerImpl getTrigger(int index) { return (TriggerImpl)create(model.getTriggerList().get(index)); }
	public void removeTrigger(int index) { removeTrigger(getTrigger(index)); }
	public int countTriggers() { return model.getTriggerList().size(); }
	public Iterator triggerIterator() { return new ElementIterator(model.getTriggerList().iterator()); }
	public TriggerImpl[] getTriggers() {
		ModelNode2[] items=model.getTriggerList().getElements();
		if (items==null) return null;

		int i,l=items.length;
		TriggerImpl s[]=new TriggerImpl[l];
		for (i=0; i<l; i++) {
			s[i]=(TriggerImpl)create(items[i]);
		}
		return s;
	}

	public void setOwnerElement(OwnerElement value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be a LinkOwnerWrapper. Null clears the owner element
			// through the LinkImpl overload.
			model.setOwnerElement(((LinkOwnerWrapper)value).element);
		}
		else {
			model.setOwnerElement((LinkImpl)null);
		}
	}
	/**
	 * The stored owner element is wrapped through create.
	 */
	public OwnerElement getOwnerElement() { return (OwnerElement)create(model.getOwnerElement()); }
}
