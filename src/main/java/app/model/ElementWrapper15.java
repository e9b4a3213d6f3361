/*
 * Adapts a UIPasswordField model node to the PasswordField API by delegating each call to the
 * wrapped node. Child collections are exposed in three ways: a count, an array built by wrapping
 * each child through create, and an iterator wrapped in ElementIterator. The list mutators unwrap
 * a passed wrapper back to its node via getModel2. Setters call checkModifiable before touching
 * the node, but the list add and remove methods do not. Several members map onto differently named
 * node members: comments3 to attributes, voices to operations, links to associations and relations
 * to connector ends.
 */
package app.model;

import java.util.Iterator;

public class ElementWrapper15 extends ModelElement48 implements
		PasswordField {

	/**
	 * The constructor casts the passed ModelNode2, so any other node type fails there with a
	 * ClassCastException.
	 */
	protected final UIPasswordField element;
	
	public ElementWrapper15(ModelNode2 element) {
		this.element=(UIPasswordField)element;
	}

	@Override
	public ModelNode2 getModel2() {
		return element;
	}

	@Override
	public int getCommentCount2() {
		return element.getAttributeCount();
	}

	@Override
	public Attribute3[] getComments3() {
		// A null array from the node is passed through as null rather than turned into an empty
		// array. Otherwise each attribute is wrapped index for index.
		ChildItem[] items = element.getAttributes();
		if(items==null)
			return null;
		int length=items.length;
		Attribute3[] result=new Attribute3[length];
		for(int i=0;i<length;i++) 
			result[i]=(Attribute3)create(items[i]);
		return result;
	}

	@Override
	public Iterator getCommentIterator3() {
		return new ElementIterator(element.attributeIterator());
	}

	@Override
	public int getVoiceCount() {
		return element.getOperationCount();
	}

	@Override
	public Attribute3[] getVoices() {
		// Operations are also wrapped as Attribute3, with the same null pass-through.
		ChildItem[] items = element.getOperations();
		if(items==null)
			return null;
		int length=items.length;
		Attribute3[] result=new Attribute3[length];
		for(int i=0;i<length;i++) 
			result[i]=(Attribute3)create(items[i]);
		return result;
	}

	@Override
	public Iterator getVoiceIterator() {
		return new ElementIterator(
				element.operationIterator());
	}

	@Override
	public int getLinkCount() {
		return element.getAssociationCount();
	}

	@Override
	public Association2[] getLinks() {
		// Association ends are wrapped as Association2, and a null array is returned as null.
		ConnectorEnd[] ends=element.getAssociations();
		if(ends==null)
			return null;
		int length=ends.length;
		Association2[] result=new Association2[length];
		for(int i=0;i<length;i++)
			result[i]=(Association2)create(ends[i]);
		return result;
	}

	@Override
	public Iterator getLinkIterator() {
		return new ElementIterator(element.associationIterator());
	}

	@Override
	public int getRelationCount() {
		return element.getConnectorEndCount();
	}

	@Override
	public Association2[] getRelations() {
		ConnectorEnd[] ends=element.getConnectorEnds();
		if(ends==null)
			return null;
		int length=ends.length;
		Association2[] result=new Association2[length];
		for(int i=0;i<length;i++)
			result[i]=(Association2)create(ends[i]);
		return result;
	}

	@Override
	public Iterator getRelationIterator() {
		return new ElementIterator(element.connectorEndIterator());
	}

	/**
	 * The value is stored as the node's rank, which getQualityScore reads back.
	 */
	public void setRank(int value) {
		checkModifiable();
		element.setRank(value);
	}

	@Override
	public int getQualityScore() {
		return element.getRank();
	}

	/**
	 * The value is stored as the node's tag value, which getQualityReason reads back.
	 */
	public void setTagValue(String value) {
		checkModifiable();
		element.setTagValue(value);
	}

	@Override
	public String getQualityReason() {
		return element.getTagValue();
	}

	/**
	 * The parameter shadows the field, hence this.element. The passed comment must be a
	 * ModelElement48 so that its model node can be added to the node's comment list.
	 */
	public void addComment(Comment element) {
		this.element.getComments().add(
				((ModelElement48)element).getModel2());
	}

	public void removeComment(Comment element) {
		this.element.getComments().remove(
				((ModelElement48)element).getModel2());
	}

	/**
	 * The index goes straight to the list's get, so bounds checking is left to that list.
	 */
	public Comment getComment(int index) {
		return (Comment)create(element.getComments().get(index));
	}

	/**
	 * Wraps the comment at index and then unwraps it again through removeComment, so removal goes
	 * by the node found at that index rather than by position.
	 */
	public void removeCommentAt(int index) {
		removeComment(getComment(index));
	}

	public int getCommentCount() {
		return element.getComments().size();
	}

	public Iterator getCommentIterator() {
		return new ElementIterator(element.getComments().iterator());
	}

	public Comment[] getComments() {
		ModelNode2[] nodes=element.getComments().getElements();
		if(nodes==null)
			return null;
		int length=nodes.length;
		Comment[] result=new Comment[length];
		for(int i=0;i<length;i++)
			result[i]=(Comment)create(nodes[i]);
		return result;
	}

	/**
	 * Unlike the comment, constraint and dependency list mutators, documentation changes go
	 * through checkModifiable.
	 */
	@Override
	public void setDocumentation(String value) {
		checkModifiable();
		element.setDocumentation(value);
	}

	@Override
	public String getDocumentation() {
		return element.getDocumentation();
	}

	/**
	 * The value is stored as the node's summary, which getTransitFrom reads back.
	 */
	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		element.setSummary(value);
	}

	@Override
	public String getTransitFrom() {
		return element.getSummary();
	}

	/**
	 * Delegates to the node's description text and passes the multiline flag through.
	 */
	@Override
	public String getDocumentationValue(boolean multiline) {
		return element.getDescriptionText(multiline);
	}

	public void addConstraint(Constraint2 element) {
		this.element.getConstraintList().add(
				((ModelElement48)element).getModel2());
	}

	public void removeConstraint(Constraint2 element) {
		this.element.getConstraintList().remove(
				((ModelElement48)element).getModel2());
	}

	public Constraint2 getConstraint(int index) {
		return (Constraint2)create(element.getConstraintList().get(index));
	}

	/**
	 * Removes by the node found at index, in the same way as removeCommentAt.
	 */
	public void removeConstraintAt(int index) {
		removeConstraint(getConstraint(index));
	}

	public int getConstraintCount() {
		return element.getConstraintList().size();
	}

	public Iterator getConstraintIterator() {
		return new ElementIterator(element.getConstraintList().iterator());
	}

	public Constraint2[] getConstraints() {
		ModelNode2[] nodes=element.getConstraintList().getElements();
		if(nodes==null)
			return null;
		int length=nodes.length;
		Constraint2[] result=new Constraint2[length];
		for(int i=0;i<length;i++)
			result[i]=(Constraint2)create(nodes[i]);
		return result;
	}

	public void addDependency(Dependency element) {
		this.element.getDependencyList().add(
				((ModelElement48)element).getModel2());
	}

	public void removeDependency(Dependency element) {
		this.element.getDependencyList().remove(
				((ModelElement48)element).getModel2());
	}

	public Dependency getDependency(int index) {
		return (Dependency)create(element.getDependencyList().get(index));
	}

	public void removeDependencyAt(int index) {
		removeDependency(getDependency(index));
	}

	public int getDependencyCount() {
		return element.getDependencyList().size();
	}

	public Iterator getDependencyIterator() {
		return new ElementIterator(element.getDependencyList().iterator());
	}

	public Dependency[] getDependencies() {
		ModelNode2[] nodes=element.getDependencyList().getElements();
		if(nodes==null)
			return null;
		int length=nodes.length;
		Dependency[] result=new Dependency[length];
		for(int i=0;i<length;i++)
			result[i]=(Dependency)create(nodes[i]);
		return result;
	}

	public void setCategory(String value) {
		checkModifiable();
		element.setCategory(value);
	}

	public String getCategory() {
		return element.getCategory();
	}

	public void setTag(String value) {
		checkModifiable();
		element.setTag(value);
	}

	public String getTag2() {
		return element.getTag();
	}

	/**
	 * A non-null owner must be a ModelElementWrapper6, and its wrapped node is stored. Null clears
	 * the owner, cast to PmStatus to pick that setter overload. getOwner reads the owner back
	 * through getPmStatus.
	 */
	public void setOwner(Classifier3 value) {
		checkModifiable();
		if(value!=null)
			element.setOwner(
					((ModelElementWrapper6)value).element
			);
		else
			element.setOwner((PmStatus)null);
	}

	public Classifier3 getOwner() {
		return (Classifier3)create(element.getPmStatus());
	}

	/**
	 * Each single reference below follows the same pattern: cast the wrapper to its implementation
	 * class and store its node, or pass a typed null to clear the reference. The matching getter
	 * wraps the stored node through create.
	 */
	public void setSource(Classifier2 value) {
		checkModifiable();
		if(value!=null)
			element.setSource(((TriggerImpl)value).element);
		else
			element.setSource((PmDifficulty)null);
	}

	public Classifier2 getSource() {
		return (Classifier2)create(element.getSource());
	}

	public void setTarget(ModelElementHolder value) {
		checkModifiable();
		if(value!=null)
			element.setTarget(((AssociationImpl)value).element);
		else
			element.setTarget((PmPriority)null);
	}

	public ModelElementHolder getTarget() {
		return (ModelElementHolder)create(element.getTarget());
	}

	public void setContext(Behavior2 value) {
		checkModifiable();
		if(value!=null)
			element.setContext(((BehaviorAdapter)value).element);
		else
			element.setContext((PmVersion)null);
	}

	public Behavior2 getContext() {
		return (Behavior2)create(element.getContext());
	}

	public void setRole(Association4 value) {
		checkModifiable();
		if(value!=null)
			element.setRole(((ElementWrapper)value).element);
		else
			element.setRole((PmIteration)null);
	}

	public Association4 getRole() {
		return (Association4)create(element.getRole());
	}

	public void setAction(Operation2 value) {
		checkModifiable();
		if(value!=null)
			element.setAction(((AssociationWrapper)value).element);
		else
			element.setAction((PmPhase)null);
	}

	public Operation2 getAction() {
		return (Operation2)create(element.getAction());
	}

	public void setGroup(AssociationElement value) {
		checkModifiable();
		if(value!=null)
			element.setGroup(((AssociationElementProxy)value).element);
		else
			element.setGroup((PmDiscipline)null);
	}

	public AssociationElement getGroup() {
		return (AssociationElement)
			create(element.getGroup());
	}

	public void setStatusText(String value) {
		checkModifiable();
		element.setStatusText(value);
	}

	public String getStatusText() {
		return element.getStatusText();
	}

	public void setPriorityText(String value) {
		checkModifiable();
		element.setPriorityText(value);
	}

	public String getPriorityText() {
		return element.getPriorityText();
	}

	public void setVersionText(String value) {
		checkModifiable();
		element.setVersionText(value);
	}

	public String getVersionText() {
		return element.getVersionText();
	}

	public void setLabelText(String value) {
		checkModifiable();
		element.setLabelText(value);
	}

	public String getLabelText() {
		return element.getLabelText();
	}

	/**
	 * A plain int pass-through behind the modifiability check; no range is enforced here.
	 */
	public void setCounter(int value) {
		checkModifiable();
		element.setCounter(value);
	}

	public int getCounter() {
		return element.getCounter();
	}

	public void setLocationText(String value) {
		checkModifiable();
		element.setLocationText(value);
	}

	public String getLocationText() {
		return element.getLocationText();
	}

	public void setNoteText(String value) {
		checkModifiable();
		element.setNoteText(value);
	}

	public String getNoteText() {
		return element.getNoteText();
	}

}
