package app.model;

import java.util.Iterator;

/**
 * Wraps one InteractionModel node. Every getter and setter reads or writes that node, and each
 * wrapper it returns is built by create(...).
 */
public class InteractionElement extends ModelElement48 implements InteractionElementApi {
	protected final InteractionModel model;

	@Override
	public ModelNode2 getModel2() { return model; }

	public InteractionElement(ModelNode2 m) {
		super();
		// The cast runs here, so a node of any other type fails at construction with
		// ClassCastException.
		model = (InteractionModel)m;
	}

	public void addCombinedFragment(CombinedFragment item) {
		checkModifiable();
		// The item must be a ModelElement48. Its underlying node is attached, not the wrapper
		// itself.
		model.addChild(((ModelElement48)item).getModel2());
	}

	public void removeCombinedFragment(CombinedFragment item) {
		checkModifiable();
		model.removeChild(((ModelElement48)item).getModel2());
	}

	/**
	 * Nodes are collected first and handed over in one addChildren call. A null array adds an
	 * empty list. A null entry throws before any child is added.
	 */
	public void addCombinedFragments(CombinedFragment items[]) {
		checkModifiable();

		ElementList3 list = new ElementList3();
		int i, l=(items==null)?0:items.length;
		for (i=0; i<l; i++) {
			list.add(((ModelElement48)items[i]).getModel2());
		}
		
		model.addChildren(list);		
	}

	public CombinedFragment getCombinedFragment(int index) {
		// Children are looked up by the type key "CombinedFragment", so the index counts only
		// children of that type.
		return (CombinedFragment)create(model.getChild("CombinedFragment",index));
	}

	public void removeCombinedFragment(int index){
		checkModifiable();
		// Resolves the index to a wrapper, then removes that wrapper's node.
		removeCombinedFragment(getCombinedFragment(index));
	}

	public int countCombinedFragments() {
		return model.countChildren("CombinedFragment");
	}

	public Iterator combinedFragmentIterator() {
		return new ElementIterator(model.childElements("CombinedFragment"));
	}

	public CombinedFragment[] getCombinedFragments() {
		ModelNode2 items[]=model.getChildren("CombinedFragment");
		// A null from getChildren is passed on as null rather than as an empty array, so callers
		// must check for it.
		if (items==null) return null;

		int i,l=items.length;
		CombinedFragment values[]=new CombinedFragment[l];
		for (i=0; i<l; i++) {
			values[i]=(CombinedFragment)create(items[i]);
		}

		return values;
	}

	public CombinedFragment newCombinedFragment() {
		checkModifiable();
		return (CombinedFragment)create(model.createChild("CombinedFragment"));
	}

	public CombinedFragment getCombinedFragmentByName(String name) {
		return (CombinedFragment)create(model.getChildByName("CombinedFragment", name));
	}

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
		// Uses the type key "Continuation". The count, iterator, create and by-name lookups must
		// all use the same string.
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
		return new ElementIterator(model.childElements("Continuation"));
	}

	public ModelElementSpec[] getContinuations() {
		ModelNode2 items[]=model.getChildren("Continuation");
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
		return (ModelElementSpec)create(model.getChildByName("Continuation", name));
	}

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
		// This type key is the upper-case "NOTE", unlike the other child keys. Every note method
		// must use exactly this spelling.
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
		return new ElementIterator(model.childElements("NOTE"));
	}

	public Note[] getNotes() {
		ModelNode2 items[]=model.getChildren("NOTE");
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
		return (Note)create(model.getChildByName("NOTE", name));
	}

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
		// The type key is "InteractionOccurrence", although these methods take and return
		// Occurrence.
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
		return new ElementIterator(model.childElements("InteractionOccurrence"));
	}

	public Occurrence[] getInteractionOccurrences() {
		ModelNode2 items[]=model.getChildren("InteractionOccurrence");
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
		return (Occurrence)create(model.getChildByName("InteractionOccurrence", name));
	}

	@Override
	public void addEffect(String name) {
		// If the node has subscribers, the change goes through StereotypeService with the change
		// tracker of the first subscriber's diagram. Without subscribers, the name is added
		// directly, resolved in the model's context.
		Subscription a[]=model.getSubscriptions();
		if ((a!=null) && (a.length!=0)) {
			NamedModelActionListener listener=new NamedModelActionListener(this,name);
			// Only the first subscription is used, and its subscriber must be a DiagramElement2.
			DiagramElement2 element=(DiagramElement2)(a[0].getSubscriber());
			ChangeTracker changeManager=element.getDiagram().onSync().getOwner().getChangeTracker();

			ProxyValueHolder vh=(ProxyValueHolder)model.getValueHolder("stereotypes");
			StereotypeService.getInstance().execute(listener,element,vh,changeManager);
		}
		else {
			model.getStereotypeList().addByName(name,model.getContext());
		}
	}

	@Override
	public void removeEffect(String name) {
		StereotypeList list=model.getStereotypeList();
		// If there is no stereotype list, this does nothing.
		if (list!=null) list.removeByName(name);
	}

	@Override
	public void addStereotype(Stereotype type) {
		if (type==null) throw new IllegalArgumentException("Stereotype cannot be null.");

		// The stereotype's caption must equal the model type string. Otherwise nothing changes and
		// IllegalArgumentException is thrown.
		if (!model.getModelType().equals(type.getCaption())) throw new IllegalArgumentException("This model type does not match with the base type of the stereotype.");

		Subscription a[]=model.getSubscriptions();
		if ((a!=null) && (a.length!=0)) {
			// Takes the same two routes as addEffect, but adds the stereotype's node rather than a
			// name.
			ModelActionListener3 listener=new ModelActionListener3(this,type);
			DiagramElement2 element=(DiagramElement2)(a[0].getSubscriber());
			ChangeTracker changeManager=element.getDiagram().onSync().getOwner().getChangeTracker();

			ProxyValueHolder vh=(ProxyValueHolder)model.getValueHolder("stereotypes");
			StereotypeService.getInstance().execute(listener,element,vh,changeManager);
		}
		else {
			model.getStereotypeList().add(((ModelElement48)type).getModel2());
		}
	}

	@Override
	public void removeStereotype(Stereotype type) {
		StereotypeList list=model.getStereotypeList();
		if (list!=null) list.remove(((ModelElement48)type).getModel2());
	}

	@Override
	public boolean hasEffect(String name) {
		StereotypeList list=model.getStereotypeList();
		// With no stereotype list, this reports false, and getEffectCount reports 0.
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
	 * Returns null when there is no stereotype list, and an empty array when the list has no
	 * items.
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
		if (list!=null) return new StereotypeIterator(list.elements());
		// With no stereotype list, the shared empty iterator is returned.
		return EmptyIterator.INSTANCE;
	}

	@Override
	public Iterator getRelatedElementIterator() {
		return new ElementIterator(model.getStereotypeList().elements());
	}

	@Override
	public Stereotype[] getRelatedElements() {
		ModelNode2[] items=model.getStereotypeList().getItems();
		// A null item array from the stereotype list is returned as null.
		if (items==null) return null;

		int i,l=items.length;
		Stereotype s[]=new Stereotype[l];
		for (i=0; i<l; i++) {
			s[i]=(Stereotype)create(items[i]);
		}
		return s;
	}

	public void setStereotypeName(String name) {
		Subscription a[]=model.getSubscriptions();
		if ((a!=null) && (a.length!=0)) {
			// Same routing as addEffect, with a NamedStereotypeActionListener.
			NamedStereotypeActionListener listener=new NamedStereotypeActionListener(this,name);
			DiagramElement2 element=(DiagramElement2)(a[0].getSubscriber());
			ChangeTracker changeManager=element.getDiagram().onSync().getOwner().getChangeTracker();

			ProxyValueHolder vh=(ProxyValueHolder)model.getValueHolder("stereotypes");
			StereotypeService.getInstance().execute(listener,element,vh,changeManager);
		}
		else {
			model.getStereotypeList().addByName(name,model.getContext());
		}
	}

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

	/**
	 * Same result as getStereotypeNames: null without a list, empty with no items.
	 */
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
		return new ElementIterator(model.getStereotypeList().elements());
	}

	public Stereotype[] getStereotypeArray() {
		ModelNode2[] items=model.getStereotypeList().getItems();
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
		checkModifiable();
		if (value!=null) {
			// A non-null value must be an OwnerWrapper, and its element node is stored.
			model.setDiagram(((OwnerWrapper)value).element);
		}
		else {
			// The typed null chooses the setDiagram overload that takes TaggedValueList.
			model.setDiagram((TaggedValueList)null);
		}
	}
	@Override
	public Namespace2 getDiagram() { return (Namespace2)create(model.getDiagram()); }

	public void setDepth(int value) { checkModifiable(); model.setDepth(value); }

	@Override
	public int getQualityScore() { return model.getQualityScore(); }

	/**
	 * Writes the quality reason, the same value that getQualityReason returns.
	 */
	public void setDocumentation18(String value) { checkModifiable(); model.setQualityReason(value); }

	@Override
	public String getQualityReason() { return model.getQualityReason(); }

	/**
	 * Attributes are kept in the model's attribute list, not among the typed children. Indexes and
	 * counts refer to that list.
	 */
	public void addAttribute(Comment value) { model.getAttributeList().add(((ModelElement48)value).getModel2()); }
	public void removeAttribute(Comment value) { model.getAttributeList().remove(((ModelElement48)value).getModel2()); }
	public Comment getAttribute(int index) { return (Comment)create(model.getAttributeList().get(index)); }
	/**
	 * Resolves the index to a wrapper, then removes that wrapper's node from the attribute list.
	 */
	public void removeAttribute(int index) { removeAttribute(getAttribute(index)); }
	public int countAttributes() { return model.getAttributeList().size(); }
	public Iterator attributeIterator() { return new ElementIterator(model.getAttributeList().elements()); }
	public Comment[] getAttributes() {
		ModelNode2[] items=model.getAttributeList().getItems();
		if (items==null) return null;

		int i,l=items.length;
		Comment s[]=new Comment[l];
		for (i=0; i<l; i++) {
			s[i]=(Comment)create(items[i]);
		}
		return s;
	}

	@Override
	public void setDocumentation(String value) { checkModifiable(); model.setDocumentation(value); }

	@Override
	public String getDocumentation() { return model.getDocumentation(); }

	@Override
	public void setTransitFrom2(String value) { checkModifiable(); model.setTransitFrom(value); }

	@Override
	public String getTransitFrom() { return model.getTransitFrom(); }

	@Override
	public String getStringValue(boolean withStereotypes) { return model.getStringValue(withStereotypes); }

	/**
	 * Operations use their own list on the model. Indexes and counts refer to that list.
	 */
	public void addOperation(Operation value) { model.getOperationList().add(((ModelElement48)value).getModel2()); }
	public void removeOperation(Operation value) { model.getOperationList().remove(((ModelElement48)value).getModel2()); }
	public Operation getOperation(int index) { return (Operation)create(model.getOperationList().get(index)); }
	public void removeOperation(int index) { removeOperation(getOperation(index)); }
	public int countOperations() { return model.getOperationList().size(); }
	public Iterator operationIterator() { return new ElementIterator(model.getOperationList().elements()); }
	public Operation[] getOperations() {
		ModelNode2[] items=model.getOperationList().getItems();
		if (items==null) return null;

		int i,l=items.length;
		Operation s[]=new Operation[l];
		for (i=0; i<l; i++) {
			s[i]=(Operation)create(items[i]);
		}
		return s;
	}

	/**
	 * Parameters use their own list on the model. Indexes and counts refer to that list.
	 */
	public void addParameter(Parameter value) { model.getParameterList().add(((ModelElement48)value).getModel2()); }
	public void removeParameter(Parameter value) { model.getParameterList().remove(((ModelElement48)value).getModel2()); }
	public Parameter getParameter(int index) { return (Parameter)create(model.getParameterList().get(index)); }
	public void removeParameter(int index) { removeParameter(getParameter(index)); }
	public int countParameters() { return model.getParameterList().size(); }
	public Iterator parameterIterator() { return new ElementIterator(model.getParameterList().elements()); }
	public Parameter[] getParameters() {
		ModelNode2[] items=model.getParameterList().getItems();
		if (items==null) return null;

		int i,l=items.length;
		Parameter s[]=new Parameter[l];
		for (i=0; i<l; i++) {
			s[i]=(Parameter)create(items[i]);
		}
		return s;
	}

	public void setTypeName(String value) { checkModifiable(); model.setTypeName(value); }

	public String getTypeName() { return model.getTypeName(); }

	public void setDefaultValue(String value) { checkModifiable(); model.setDefaultValue(value); }

	public String getDefaultValue() { return model.getDefaultValue(); }

	public void setType(Classifier3 value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be a ModelElementWrapper6, and its element is stored. Null
			// clears the type through the PmStatus overload.
			model.setType(((ModelElementWrapper6)value).element);
		}
		else {
			model.setType((PmStatus)null);
		}
	}
	public Classifier3 getType() { return (Classifier3)create(model.getType()); }

	public void setOwner(Classifier2 value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be a Classifier2Impl. Null clears the owner through the
			// PmDifficulty overload.
			model.setOwner(((Classifier2Impl)value).element);
		}
		else {
			model.setOwner((PmDifficulty)null);
		}
	}
	public Classifier2 getOwner() { return (Classifier2)create(model.getOwner()); }

	public void setNamespace(ModelElementHolder value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be an AssociationImpl. Null clears the namespace through the
			// PmPriority overload.
			model.setNamespace(((AssociationImpl)value).element);
		}
		else {
			model.setNamespace((PmPriority)null);
		}
	}
	public ModelElementHolder getNamespace() { return (ModelElementHolder)create(model.getNamespace()); }

	public void setPackage(Classifier value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be a BehaviorAdapter. Null clears the package through the
			// PmVersion overload.
			model.setPackage(((BehaviorAdapter)value).element);
		}
		else {
			model.setPackage((PmVersion)null);
		}
	}
	public Classifier getPackage() { return (Classifier)create(model.getPackage()); }

	public void setClassifier(Association4 value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be an ElementWrapper. Null clears the classifier through the
			// PmIteration overload.
			model.setClassifier(((ElementWrapper)value).element);
		}
		else {
			model.setClassifier((PmIteration)null);
		}
	}
	public Association4 getClassifier() { return (Association4)create(model.getClassifier()); }

	public void setTemplate(Operation2 value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be an AssociationWrapper. Null clears the template through the
			// PmPhase overload.
			model.setTemplate(((AssociationWrapper)value).element);
		}
		else {
			model.setTemplate((PmPhase)null);
		}
	}
	public Operation2 getTemplate() { return (Operation2)create(model.getTemplate()); }

	public void setSource(AssociationElement value) {
		checkModifiable();
		if (value!=null) {
			// A non-null value must be an AssociationElementProxy. Null clears the source through
			// the PmDiscipline overload.
			model.setSource(((AssociationElementProxy)value).element);
		}
		else {
			model.setSource((PmDiscipline)null);
		}
	}
	public AssociationElement getSource() { return (AssociationElement)create(model.getSource()); }

	public void setAlias(String value) { checkModifiable(); model.setAlias(value); }

	public String getAlias() { return model.getAlias(); }

	public void setLabel(String value) { checkModifiable(); model.setLabel(value); }

	public String getLabel() { return model.getLabel(); }

	public void setTag(String value) { checkModifiable(); model.setTag(value); }

	public String getTag() { return model.getTag(); }

	public void setRole(String value) { checkModifiable(); model.setRole(value); }

	public String getRole() { return model.getRole(); }

	public void setPriority(int value) { checkModifiable(); model.setPriority(value); }

	public int getPriority() { return model.getPriority(); }

	/**
	 * Triggers use their own list on the model. Indexes and counts refer to that list.
	 */
	public void addTrigger(TriggerImpl value) { model.getTriggerList().add(((ModelElement48)value).getModel2()); }
	public void removeTrigger(TriggerImpl value) { model.getTriggerList().remove(((ModelElement48)value).getModel2()); }
	public TriggerImpl getTrigger(int index) { return (TriggerImpl)create(model.getTriggerList().get(index)); }
	public void removeTrigger(int index) { removeTrigger(getTrigger(index)); }
	public int countTriggers() { return model.getTriggerList().size(); }
	public Iterator triggerIterator() { return new ElementIterator(model.getTriggerList().elements()); }
	public TriggerImpl[] getTriggers() {
		ModelNode2[] items=model.getTriggerList().getItems();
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
			// A non-null value must be an OwnerElementWrapper. Null clears the owner element
			// through the LinkImpl overload.
			model.setOwnerElement(((OwnerElementWrapper)value).element);
		}
		else {
			model.setOwnerElement((LinkImpl)null);
		}
	}
	public OwnerElement getOwnerElement() { return (OwnerElement)create(model.getOwnerElement()); }
}
