/*
 * Adapts a SignalElement model node to the wrapper API, turning each call into reads or writes on
 * that node and turning the nodes it returns back into wrappers through the inherited create
 * method. Child Operation and Attribute nodes, from- and to-relationships and their ends,
 * stereotypes, comments, voices, references and several project-management links are exposed the
 * same way: a count, index access, an iterator handed to ElementIterator, and an array built by
 * wrapping each node. Arguments are unwrapped by casting to ModelElement48 or another wrapper
 * class to reach their node. The setters and the operation and attribute mutators call
 * checkModifiable first, while the stereotype, comment, constraint and dependency mutators write
 * without it. Method names and the model properties they reach differ in several places, for
 * example setPosition writes the quality score, so follow the model call.
 */
package app.model;

import java.util.Iterator;

public class OperationAttributeAdapter extends ModelElement48 implements ModelObject  {
	/**
	 * Cast once in the constructor, so an element that is not a SignalElement fails there with
	 * ClassCastException; every accessor goes through this node.
	 */
	protected final SignalElement model;

	public OperationAttributeAdapter(ModelNode2 element) {
		this.model = (SignalElement)element;
	}

	/**
	 * Other adapters reach this node by casting the wrapper to ModelElement48 and calling this
	 * method.
	 */
	@Override
	public ModelNode2 getModel2() {
		return model;
	}

	// operation associations

	public void addOperation(ModelElementAccessors2 value) {
		checkModifiable();
		
		// Unwraps the argument through ModelElement48 so that its node, not the wrapper, becomes
		// the child; a wrapper of another class throws ClassCastException and null throws
		// NullPointerException.
		model.addChild(((ModelElement48)value).getModel2());
	}

	public void removeOperation(ModelElementAccessors2 value) {
		checkModifiable();
		
		model.removeChild(((ModelElement48)value).getModel2());
	}

	public ModelElementAccessors2 getOperationAt(int index) {
		ModelNode2 node = model.getChild("Operation", index);
		return (ModelElementAccessors2)create(node);
	}

	public void removeOperationAt(int index) {
		checkModifiable();
		
		// Resolves the index to a wrapper first and then removes by value through removeOperation,
		// which runs checkModifiable again.
		removeOperation(getOperationAt(index));
	}

	public void setOperations(ModelElementAccessors2[] value) {
		checkModifiable();

		// Builds a new list from the wrappers' nodes and passes it to setChildren in one call; a
		// null array counts as zero entries, so an empty list is passed.
		ElementList3 list = new ElementList3();
		int count = (value == null ? 0 : value.length);

		// Keeps array order: for three wrappers, their three nodes are added in the order they
		// appear in the array.
		for (int index = 0; index < count; index++)
			list.addNode(((ModelElement48)value[index]).getModel2());

		model.setChildren(list);
	}

	public int countOperations() {
		return model.countChildren("Operation");
	}

	public Iterator iterateOperationElements() {
		Iterator iterator = model.childIteratorOfType("Operation");
		return new ElementIterator(iterator);
	}

	public ModelElementAccessors2[] getOperationElements() {
		ModelNode2[] nodes = model.getChildArrayOfType("Operation");
		// A null node array from the model is returned as null, not as an empty array.
		if (nodes == null)
			return null;

		int count = nodes.length;
		ModelElementAccessors2[] operations = new ModelElementAccessors2[count];

		// Wraps each node through create in index order, so the result has the length and order of
		// the node array.
		for (int index = 0; index < count; index++)
			operations[index] = (ModelElementAccessors2)create(nodes[index]);

		return operations;
	}

	public ModelElementAccessors2 getLastOperation() {
		checkModifiable();
		
		ModelNode2 node = model.getLastChild("Operation");
		return (ModelElementAccessors2)create(node);
	}

	public ModelElementAccessors2 getOperationByName(String name) {
		// The node found by type and name goes straight to create, as getOperationAt and
		// getLastOperation also do.
		ModelNode2 node = model.findChild("Operation", name);
		return (ModelElementAccessors2)create(node);
	}

	//	attribute associations

	public void addAttribute(ModelPropertyNames value) {
		checkModifiable();
		
		// Attribute handling mirrors the operation methods above, with Attribute as the child type
		// name and ModelPropertyNames as the wrapper type.
		model.addChild(((ModelElement48)value).getModel2());
	}

	public void removeAttribute(ModelPropertyNames value) {
		checkModifiable();
		
		model.removeChild(((ModelElement48)value).getModel2());
	}

	public ModelPropertyNames getAttributeAt(int index) {
		ModelNode2 node = model.getChild("Attribute", index);
		return (ModelPropertyNames)create(node);
	}

	public void removeAttributeAt(int index) {
		checkModifiable();
		
		removeAttribute(getAttributeAt(index));
	}

	public void setAttributes(ModelPropertyNames[] value) {
		checkModifiable();

		ElementList3 list = new ElementList3();
		int count = (value == null ? 0 : value.length);

		for (int index = 0; index < count; index++)
			list.addNode(((ModelElement48)value[index]).getModel2());

		// Like setOperations, this passes a freshly built list to setChildren, and a null array
		// yields an empty list.
		model.setChildren(list);
	}

	public int countAttributes() {
		return model.countChildren("Attribute");
	}

	public Iterator iterateAttributeElements() {
		Iterator iterator = model.childIteratorOfType("Attribute");
		return new ElementIterator(iterator);
	}

	public ModelPropertyNames[] getAttributeElements() {
		ModelNode2[] nodes = model.getChildArrayOfType("Attribute");
		if (nodes == null)
			return null;

		int count = nodes.length;
		ModelPropertyNames[] result = new ModelPropertyNames[count];

		for (int index = 0; index < count; index++)
			result[index] = (ModelPropertyNames)create(nodes[index]);

		return result;
	}

	public ModelPropertyNames getLastAttribute() {
		checkModifiable();
		
		ModelNode2 node = model.getLastChild("Attribute");
		return (ModelPropertyNames)create(node);
	}

	public ModelPropertyNames getAttributeByName(String name) {
		ModelNode2 node = model.findChild("Attribute", name);
		return (ModelPropertyNames)create(node);
	}

	@Override
	public int getCommentCount2() {
		// The comment methods read the model's from-relationships, while the voice methods below
		// read its to-relationships.
		return model.getFromRelationshipCount();
	}

	@Override
	public Attribute3[] getComments3() {
		// Each ChildItem is wrapped through create and cast to Attribute3; a null array from the
		// model is returned as null.
		ChildItem[] nodes = model.getFromRelationships();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Attribute3[] comments = new Attribute3[count];

		for (int index = 0; index < count; index++)
			comments[index] = (Attribute3)create(nodes[index]);

		return comments;
	}

	@Override
	public Iterator getCommentIterator3() {
		Iterator iterator = model.iterateFromRelationships();
		return new ElementIterator(iterator);
	}

	@Override
	public int getVoiceCount() {
		return model.getToRelationshipCount();
	}

	@Override
	public Attribute3[] getVoices() {
		ChildItem[] nodes = model.getToRelationships();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Attribute3[] result = new Attribute3[count];

		for (int index = 0; index < count; index++)
			result[index] = (Attribute3)create(nodes[index]);

		return result;
	}

	@Override
	public Iterator getVoiceIterator() {
		Iterator iterator = model.iterateToRelationships();
		return new ElementIterator(iterator);
	}

	@Override
	public int getLinkCount() {
		// Links read from-relationship ends and relations read to-relationship ends, each a
		// ConnectorEnd wrapped and cast to Association2.
		return model.getFromRelationshipEndCount();
	}
	
	@Override
	public Association2[] getLinks() {
		ConnectorEnd[] nodes= model.getFromRelationshipEnds();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Association2[] comments= new Association2[count];

		for (int index = 0; index < count; index++)
			comments[index] = (Association2)create(nodes[index]);

		return comments;
	}

	@Override
	public Iterator getLinkIterator() {
		Iterator iterator= model.iterateFromRelationshipEnds();
		return new ElementIterator(iterator);
	}

	@Override
	public int getRelationCount() {
		return model.getToRelationshipEndCount();
	}

	@Override
	public Association2[] getRelations() {
		ConnectorEnd[] nodes = model.getToRelationshipEnds();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Association2[] result = new Association2[count];

		for (int index = 0; index < count; index++)
			result[index] = (Association2)create(nodes[index]);

		return result;
	}

	@Override
	public Iterator getRelationIterator() {
		Iterator iterator = model.iterateToRelationshipEnds();
		return new ElementIterator(iterator);
	}

	public void setDocumentation15(String value) {
		checkModifiable();
		
		// Writes the model's visibility, parsed from the given name by Visibility.fromName;
		// getVisibilityName reads it back.
		model.setVisibility(Visibility.fromName(value));
	}

	public String getVisibilityName() {
		Visibility visibility = model.getVisibility();
		// A model with no visibility gives null instead of a name.
		return visibility == null ? null : visibility.getName();
	}

	public void setAbstract(boolean value) {
		checkModifiable();
		
		// The abstract, leaf and root flags are booleans on the model, each setter guarded by
		// checkModifiable.
		model.setAbstractFlag(value);
	}

	public boolean isAbstract() {
		return model.isAbstractFlag();
	}

	public void setLeaf(boolean value) {
		checkModifiable();
		
		model.setLeafFlag(value);
	}

	public boolean isLeaf() {
		return model.isLeafFlag();
	}

	public void setRoot(boolean value) {
		checkModifiable();
		
		model.setRootFlag(value);
	}

	public boolean isRoot() {
		return model.isRootFlag();
	}

	@Override
	public void addEffect(String name){
		Subscription[] subscriptions = model.getModelViewArray();
		if(subscriptions != null && subscriptions.length != 0){
			// shown in a diagram: the change goes through the stereotype service
			StereotypeTask task = new StereotypeTask(this, name);
			// Only the first subscription's view goes to the service, together with the
			// stereotypes property holder and the repository's change tracker.
			DiagramElement2 diagramElement = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			// The stereotypes property must be a ProxyValueHolder, or this cast throws
			// ClassCastException.
			ProxyValueHolder link =
					(ProxyValueHolder)model.getProperty("stereotypes");
			StereotypeService.getInstance().execute(task, diagramElement, link, tracker);
		}else{
			// With no views, the name goes straight into the model's stereotype list, along with
			// the model's owner.
			StereotypeList stereotypes = model.getStereotypes();
			stereotypes.addName(name, model.getOwner());
		}
	}
	
	@Override
	public void removeEffect(String name){
		// Removal by name has no view path, so it does not go through StereotypeService; a model
		// without a stereotype list makes it a no-op.
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null)
			stereotypes.removeName(name);
	}
	
	@Override
	public void addRelatedElement(ClassifierDescriptor item){
		// The stereotype must be non-null and its caption must equal this model's type name, so a
		// stereotype captioned X is accepted only when getModelType also returns X; either failure
		// throws IllegalArgumentException before anything changes.
		if(item == null)
			throw new IllegalArgumentException("Stereotype cannot be null.");

		if(!model.getModelType().equals(item.getCaption()))
			throw new IllegalArgumentException(
				"This model type does not match with the base type of the stereotype.");

		Subscription[] subscriptions = model.getModelViewArray();
		if(subscriptions != null && subscriptions.length != 0){
			// shown in a diagram: the change goes through the stereotype service
			StereotypeTask task = new StereotypeTask(this, item);
			DiagramElement2 diagramElement = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder link =
					(ProxyValueHolder)model.getProperty("stereotypes");
			StereotypeService.getInstance().execute(task, diagramElement, link, tracker);
		}
		else{
			StereotypeList stereotypes = model.getStereotypes();
			// With no views, the descriptor is unwrapped through ModelElement48 and its node is
			// added to the stereotype list.
			ModelNode2 node = ((ModelElement48)item).getModel2();
			stereotypes.addNode(node);
		}
	}
	
	@Override
	public void removeRelatedElement(ClassifierDescriptor item){
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null){
			// When a stereotype list exists, a null item throws NullPointerException here while it
			// is unwrapped.
			ModelNode2 node = ((ModelElement48)item).getModel2();
			stereotypes.removeNode(node);
		}
	}
	
	@Override
	public boolean hasEffect(String stereotype){
		StereotypeList stereotypes = model.getStereotypes();
		// A model without a stereotype list has no names, so the answer is false, just as
		// getEffectCount gives 0.
		if(stereotypes != null)
			return stereotypes.containsName(stereotype);
		return false;
	}

	@Override
	public int getEffectCount(){
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null)
			return stereotypes.countNames();
		else
			return 0;
	}

	/**
	 * Gives null when there is no stereotype list, an empty array when the list has no nodes, and
	 * otherwise one name per stereotype node in list order.
	 */
	public String[] getStereotypeStrings(){
		String[] result = null;
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null){
			ModelNode2[] nodes = stereotypes.getNodes();
			int count = (nodes == null ? 0 : nodes.length);
			result = new String[count];
			for(int index = 0; index < count; index ++)
				result[index] = nodes[index].getName();
		}
		return result;
	}

	public Iterator iterateStereotypeNames(){
		// Starts from the shared EmptyIterator, so callers receive an iterator even when there is
		// no stereotype list.
		Iterator result = EmptyIterator.INSTANCE;
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null){
			Iterator nodes = stereotypes.iterateNodes();
			result = new StereotypeIterator(nodes);
		}
		return result;
	}

	@Override
	public Iterator getRelatedElementIterator(){
		StereotypeList stereotypes = model.getStereotypes();
		Iterator iterator = stereotypes.iterateNodes();
		return new ElementIterator(iterator);
	}

	@Override
	public ClassifierDescriptor[] getRelatedElements(){
		StereotypeList stereotypes = model.getStereotypes();
		ModelNode2[] nodes = stereotypes.getNodes();
		if(nodes == null)
			return null;
		int count = nodes.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[count];
		// Each stereotype node is wrapped through create and cast to ClassifierDescriptor, in list
		// order.
		for(int index = 0; index < count; index ++)
			result[index] = (ClassifierDescriptor)create(nodes[index]);
		return result;
	}

	/**
	 * Same two paths as addEffect: through StereotypeService when a view exists, otherwise
	 * straight into the stereotype list by name.
	 */
	public void setWorkflowName(String name){
		Subscription[] subscriptions = model.getModelViewArray();
		if(subscriptions != null && subscriptions.length != 0){
			// shown in a diagram: the change goes through the stereotype service
			StereotypeTask task = new StereotypeTask(this, name);
			DiagramElement2 diagramElement = subscriptions[0].getView();
			ChangeTracker tracker = getModel2().getRepository();
			ProxyValueHolder link =
					(ProxyValueHolder)model.getProperty("stereotypes");
			StereotypeService.getInstance().execute(task, diagramElement, link, tracker);
		}else{
			StereotypeList stereotypes = model.getStereotypes();
			stereotypes.addName(name, model.getOwner());
		}
	}
	
	/**
	 * The workflow methods from here on read and write the same stereotype list as the effect and
	 * related-element methods, so a workflow name and a stereotype name are one and the same
	 * entry.
	 */
	public void removeWorkflow(String name){
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null)
			stereotypes.removeName(name);
	}
	
	public boolean hasWorkflow(String name){
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null)
			return stereotypes.containsName(name);
		return false;
	}

	public int countWorkflows(){
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null)
			return stereotypes.countNames();
		else
			return 0;
	}

	public String[] getWorkflowStrings(){
		String[] result = null;
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null){
			ModelNode2[] nodes = stereotypes.getNodes();
			int count = (nodes == null ? 0 : nodes.length);
			result = new String[count];
			for(int index = 0; index < count; index ++)
				result[index] = nodes[index].getName();
		}
		return result;
	}

	public Iterator iterateWorkflowStrings(){
		Iterator result = EmptyIterator.INSTANCE;
		StereotypeList stereotypes = model.getStereotypes();
		if(stereotypes != null){
			Iterator nodes = stereotypes.iterateNodes();
			result = new StereotypeIterator(nodes);
		}
		return result;
	}

	public Iterator iterateWorkflows(){
		StereotypeList stereotypes = model.getStereotypes();
		Iterator iterator = stereotypes.iterateNodes();
		return new ElementIterator(iterator);
	}

	public ClassifierDescriptor[] getWorkflows(){
		StereotypeList stereotypes = model.getStereotypes();
		ModelNode2[] nodes = stereotypes.getNodes();
		if(nodes == null)
			return null;
		int count = nodes.length;
		ClassifierDescriptor[] result = new ClassifierDescriptor[count];
		for(int index = 0; index < count; index ++)
			result[index] = (ClassifierDescriptor)create(nodes[index]);
		return result;
	}

	@Override
	public void setDiagram(Namespace2 value){
		checkModifiable();
		
		// A non-null diagram must be an OwnerWrapper, whose element becomes the model's tagged
		// values; null clears them.
		if(value != null)
			model.setTaggedValues(((OwnerWrapper)value).element);
		else
			model.setTaggedValues((TaggedValueList)null);
	}
	
	@Override
	public Namespace2 getDiagram(){
		// Reads back the tagged-values node and wraps it, so setDiagram and getDiagram share that
		// model slot.
		ModelNode2 node = model.getTaggedValues();
		return (Namespace2)create(node);
	}

	public void setPosition(int value) {
		checkModifiable();
		
		// Writes the model's quality score, which getQualityScore reads back.
		model.setQualityScore(value);
	}

	@Override
	public int getQualityScore(){
		return model.getQualityScore();
	}

	public void setLabel(String value) {
		checkModifiable();
		
		// Writes the model's quality reason, which getQualityReason reads back.
		model.setQualityReason(value);
	}

	@Override
	public String getQualityReason(){
		return model.getQualityReason();
	}

	public void addCommentElement(Comment value) {
		// Comment elements live in the model's comment list, apart from the relationship-based
		// comment methods above; these mutators skip checkModifiable.
		CommentList list = model.getComments();
		list.addNode(((ModelElement48)value).getModel2());
	}

	public void removeCommentElement(Comment value) {
		CommentList list = model.getComments();
		list.removeNode(((ModelElement48)value).getModel2());
	}

	public Comment getCommentElement(int index) {
		CommentList list = model.getComments();
		// The index goes straight to the comment list's get, so that list's range rules apply.
		ModelNode2 node = list.get(index);
		return (Comment)create(node);
	}

	public void removeCommentAt(int index) {
		// Looks up the wrapper at the index, then removes its node by value.
		removeCommentElement(getCommentElement(index));
	}

	public int countCommentElements() {
		CommentList list = model.getComments();
		return list.size();
	}

	public Iterator iterateCommentElements() {
		CommentList list = model.getComments();
		Iterator iterator = list.iterator();
		return new ElementIterator(iterator);
	}

	public Comment[] getCommentElementArray() {
		CommentList list = model.getComments();
		ModelNode2[] nodes = list.getNodes();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Comment[] comments = new Comment[count];

		for (int index = 0; index < count; index++)
			comments[index] = (Comment)create(nodes[index]);

		return comments;
	}

	@Override
	public void setDocumentation(String value) {
		checkModifiable();
		
		// Documentation is spread over several model accessors: setDocumentation and
		// getDocumentation use the plain-text form, setTransitFrom2 writes the model's
		// documentation, getTransitFrom reads its HTML form, and getDocumentationValue passes its
		// format flag through.
		model.setDocumentationPlain(value);
	}

	@Override
	public String getDocumentation(){
		return model.getDocumentationPlain();
	}

	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		
		model.setDocumentation(value);
	}

	@Override
	public String getTransitFrom() {
		return model.getHtmlDocumentation();
	}

	@Override
	public String getDocumentationValue(boolean format) {
		return model.getDocumentation(format);
	}

	public void addConstraint(Constraint2 value) {
		// Constraints are kept in the model's voices collection, fetched again on each call; the
		// argument is unwrapped through ModelElement48 and checkModifiable is not called.
		model.getVoices().add(((ModelElement48)value).getModel2());
	}

	public void removeConstraint(Constraint2 value) {
		model.getVoices().remove(((ModelElement48)value).getModel2());
	}

	public Constraint2 getConstraintAt(int index) {
		ModelNode2 node = model.getVoices().get(index);
		return (Constraint2)create(node);
	}

	public void removeConstraintAt(int index) {
		removeConstraint(getConstraintAt(index));
	}

	public int countConstraints() {
		return model.getVoices().size();
	}

	public Iterator iterateConstraints() {
		Iterator iterator = model.getVoices().iterator();
		return new ElementIterator(iterator);
	}

	public Constraint2[] getConstraints() {
		ModelNode2[] nodes = model.getVoices().getElements();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Constraint2[] result = new Constraint2[count];

		for (int index = 0; index < count; index++)
			result[index] = (Constraint2)create(nodes[index]);

		return result;
	}

	public void addDependency(Dependency value) {
		// Dependencies use the model's references collection the same way constraints use voices.
		model.getReferences().add(((ModelElement48)value).getModel2());
	}

	public void removeDependency(Dependency value) {
		model.getReferences().remove(((ModelElement48)value).getModel2());
	}

	public Dependency getDependencyAt(int index) {
		ModelNode2 node = model.getReferences().get(index);
		return (Dependency)create(node);
	}

	public void removeDependencyAt(int index) {
		removeDependency(getDependencyAt(index));
	}

	public int countDependencies() {
		return model.getReferences().size();
	}

	public Iterator iterateDependencies() {
		Iterator iterator = model.getReferences().iterator();
		return new ElementIterator(iterator);
	}

	public Dependency[] getDependencies() {
		ModelNode2[] nodes = model.getReferences().getElements();
		if (nodes == null)
			return null;

		int count = nodes.length;
		Dependency[] result = new Dependency[count];

		for (int index = 0; index < count; index++)
			result[index] = (Dependency)create(nodes[index]);

		return result;
	}

	public void setTransitSource(String value) {
		checkModifiable();
		
		// Transit source and target map to the model's transit-from and transit-to strings.
		model.setTransitFrom(value);
	}

	public String getTransitSource() {
		return model.getTransitFrom();
	}

	public void setTransitTarget(String value) {
		checkModifiable();
		
		model.setTransitTo(value);
	}

	public String getTransitTarget() {
		return model.getTransitTo();
	}

	public void setUserIdElement(Classifier3 value) {
		checkModifiable();

		// The project-management links share one shape: a non-null argument is cast to its
		// concrete wrapper class and that wrapper's element is stored, null clears the slot, and
		// the getter wraps whatever node is stored. This pair links Classifier3 to the PM status
		// slot.
		if (value != null)
			model.setPmStatus(((ModelElementWrapper6)value).element);
		else
			model.setPmStatus((PmStatus)null);
	}

	public Classifier3 getUserIdElement() {
		ModelNode2 node = model.getPmStatus();
		return (Classifier3)create(node);
	}

	public void setCreateDateElement(Classifier2 value) {
		checkModifiable();
		
		// Classifier2 values, unwrapped as TriggerImpl, go to the PM difficulty slot.
		if(value != null)
			model.setPmDifficulty(((TriggerImpl)value).element);
		else
			model.setPmDifficulty((PmDifficulty)null);
	}

	public Classifier2 getCreateDateElement(){
		ModelNode2 node = model.getPmDifficulty();
		return (Classifier2)create(node);
	}

	public void setModifiedElement(ModelElementHolder value) {
		checkModifiable();
		
		// ModelElementHolder values, unwrapped as AssociationImpl, go to the PM priority slot.
		if(value != null)
			model.setPmPriority(((AssociationImpl)value).element);
		else
			model.setPmPriority((PmPriority)null);
	}

	public ModelElementHolder getModifiedElement(){
		ModelNode2 node = model.getPmPriority();
		return (ModelElementHolder)create(node);
	}

	public void setDisciplineElement(Behavior2 value) {
		checkModifiable();
		
		// Behavior2 values, unwrapped as BehaviorAdapter, go to the PM version slot.
		if(value != null)
			model.setPmVersion(((BehaviorAdapter)value).element);
		else
			model.setPmVersion((PmVersion)null);
	}

	public Behavior2 getDisciplineElement(){
		ModelNode2 node = model.getPmVersion();
		return (Behavior2)create(node);
	}

	public void setAuthorElement(Association4 value) {
		checkModifiable();
		
		// Association4 values, unwrapped as ElementWrapper, go to the PM iteration slot.
		if(value != null)
			model.setPmIteration(((ElementWrapper)value).element);
		else
			model.setPmIteration((PmIteration)null);
	}

	public Association4 getAuthorElement(){
		ModelNode2 node = model.getPmIteration();
		return (Association4)create(node);
	}

	public void setPhaseElement(Operation2 value) {
		checkModifiable();
		
		// Operation2 values, unwrapped as AssociationWrapper, go to the PM phase slot.
		if(value != null)
			model.setPmPhase(((AssociationWrapper)value).element);
		else
			model.setPmPhase((PmPhase)null);
	}

	public Operation2 getPhaseElement(){
		ModelNode2 node = model.getPmPhase();
		return (Operation2)create(node);
	}

	public void setIterationElement(AssociationElement value) {
		checkModifiable();
		
		// AssociationElement values, unwrapped as AssociationElementProxy, go to the PM discipline
		// slot.
		if(value != null)
			model.setPmDiscipline(((AssociationElementProxy)value).element);
		else
			model.setPmDiscipline((PmDiscipline)null);
	}

	public AssociationElement getIterationElement(){
		ModelNode2 node = model.getPmDiscipline();
		return (AssociationElement)create(node);
	}

	public void setPmStatus(String value) {
		checkModifiable();
		
		// Stores the string as the model's user ID, which getPmDiscipline reads back.
		model.setUserID(value);
	}

	public String getPmDiscipline() {
		return model.getUserID();
	}

	public void setPmAuthor(String value) {
		checkModifiable();
		
		model.setPmAuthor(value);
	}

	public String getPmAuthor() {
		return model.getPmAuthor();
	}

	public void setPmCreateDateTime(String value){
		checkModifiable();
		
		model.setPmCreateDateTime(value);
	}

	public String getPmCreateDateTime(){
		return model.getPmCreateDateTime();
	}

	public void setPmLastModified(String value) {
		checkModifiable();
		
		model.setPmLastModified(value);
	}

	public String getPmLastModified() {
		return model.getPmLastModified();
	}

	public void setUserIdLastNumericValue(int value) {
		checkModifiable();
		
		// The numeric value is kept as an int on the model next to the user ID string and is read
		// back by getUserIdLastNumericValue.
		model.setUserIDLastNumericValue(value);
	}

	public int getUserIdLastNumericValue() {
		return model.getUserIDLastNumericValue();
	}
}
