/*
 * Wraps a ProcessElement3 node as a ModelObject and forwards each accessor to it. Stored nodes are
 * turned into wrappers through create, and incoming wrappers are unwrapped back to nodes. Scalar
 * and reference setters first call checkModifiable, but the add and remove methods on the lists do
 * not. The comments, voices, references, correlations and performer lists each get the same add,
 * remove, indexed get, remove-at, count, iterator and array methods. Many members store into a
 * table field of another name, so the call on table shows which value a method touches.
 */
package app.model;

import java.util.Iterator;

public class DecisionTableWrapper extends ModelElement48 implements ModelObject {

	/**
	 * The wrapped node; every accessor reads or writes through it, and getModel2 hands it back
	 * unchanged.
	 */
	protected final ProcessElement3 table;

	/**
	 * The cast throws ClassCastException unless model is a ProcessElement3.
	 */
	public DecisionTableWrapper(ModelNode2 model) {
		table = (ProcessElement3) model;
	}

	@Override
	public ModelNode2 getModel2() {
		return table;
	}

	public void setQualityScore(int value) {
		checkModifiable();
		table.setQualityScore(value);
	}

	@Override
	public int getQualityScore() {
		return table.getQualityScore();
	}

	public void setQualityReason(String value) {
		checkModifiable();
		table.setQualityReason(value);
	}

	@Override
	public String getQualityReason() {
		return table.getQualityReason();
	}

	/**
	 * The argument must be a ModelElement48; its underlying node is what goes into the list, with
	 * no checkModifiable call first.
	 */
	public void addComment(Comment value) {
		table.getComments().add(((ModelElement48) value).getModel2());
	}

	public void removeComment(Comment value) {
		table.getComments().remove(((ModelElement48) value).getModel2());
	}

	public Comment getComment(int index) {
		return (Comment) create(table.getComments().get(index));
	}

	/**
	 * Goes through getComment so the node at index is wrapped, then removeComment unwraps it with
	 * getModel2 and removes that node; for example, removeCommentAt(0) wraps the first node,
	 * unwraps it again, and removes it from the list.
	 */
	public void removeCommentAt(int index) {
		removeComment(getComment(index));
	}

	public int commentCount() {
		return table.getComments().size();
	}

	public Iterator commentIterator() {
		return new ElementIterator(table.getComments().iterator());
	}

	/**
	 * Returns null when the list reports no element array. Otherwise the result has one wrapper
	 * per node in list order, so three comments give a length-3 array with ret[0] wrapping
	 * childs[0].
	 */
	public Comment[] getComments() {
		ModelNode2[] childs = table.getComments().getElements();
		if (childs == null)
			return null;
		Comment[] ret = new Comment[childs.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = (Comment) create(childs[i]);
		return ret;
	}

	@Override
	public void setDocumentation(String value) {
		checkModifiable();
		table.setDocumentationPlain(value);
	}

	@Override
	public String getDocumentation() {
		return table.getDocumentationPlain();
	}

	/**
	 * setTransitFrom2 writes the table's documentation, and getTransitFrom reads its documentation
	 * text, not the table's transitFrom field.
	 */
	@Override
	public void setTransitFrom2(String value) {
		checkModifiable();
		table.setDocumentation(value);
	}

	@Override
	public String getTransitFrom() {
		return table.getDocumentationText();
	}


	@Override
	public String getDocumentationValue(boolean real) {
		return table.getDocumentationText(real);
	}
	


	public void addVoice(Constraint2 value) {
		table.getVoices().add(((ModelElement48) value).getModel2());
	}

	public void removeVoice(Constraint2 value) {
		table.getVoices().remove(((ModelElement48) value).getModel2());
	}

	public Constraint2 getVoice(int index) {
		return (Constraint2) create(table.getVoices().get(index));
	}

	/**
	 * Follows the same wrap-then-unwrap path as removeCommentAt, applied to the voices list.
	 */
	public void removeVoiceAt(int index) {
		removeVoice(getVoice(index));

	}

	public int voiceCount() {
		return table.getVoices().size();
	}

	public Iterator voiceIterator() {
		return new ElementIterator(table.getVoices().iterator());
	}

	public Constraint2[] getVoices() {
		ModelNode2[] childs = table.getVoices().getElements();
		if (childs == null)
			return null;
		Constraint2[] ret = new Constraint2[childs.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = (Constraint2) create(childs[i]);
		return ret;
	}

	public void addReference(Dependency value) {
		table.getReferences().add(((ModelElement48) value).getModel2());
	}

	public void removeReference(Dependency value) {
		table.getReferences().remove(((ModelElement48) value).getModel2());
	}

	public Dependency getReference(int index) {
		return (Dependency) create(table.getReferences().get(index));
	}

	public void removeReferenceAt(int index) {
		removeReference(getReference(index));
	}

	public int getReferenceCount() {
		return table.getReferences().size();
	}

	public Iterator referenceIterator() {
		return new ElementIterator(table.getReferences().iterator());
	}

	public Dependency[] getReferences() {
		ModelNode2[] childs = table.getReferences().getElements();
		if (childs == null)
			return null;
		Dependency[] ret = new Dependency[childs.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = (Dependency) create(childs[i]);
		return ret;
	}

	/**
	 * The pm string setters store into other fields: pmAuthor goes to transitFrom,
	 * pmCreateDateTime to transitTo, pmLastModified to pmAuthor, userID to pmCreateDateTime,
	 * userIDText to pmLastModified and pmNote to userId. Each getter reads back the same field its
	 * setter writes.
	 */
	public void setPmAuthor(String value) {
		checkModifiable();
		table.setTransitFrom(value);
	}

	public String getPmAuthor() {
		return table.getTransitFrom();
	}

	public void setPmCreateDateTime(String value) {
		checkModifiable();
		table.setTransitTo(value);
	}

	public String getPmCreateDateTime() {
		return table.getTransitTo();
	}

	/**
	 * A non-null value must be a ModelElementWrapper6 so that its element field can be stored, and
	 * null clears the status. The other pm reference setters follow the same pattern, each casting
	 * to its own wrapper class.
	 */
	public void setPmStatus(Classifier3 value) {
		checkModifiable();
		if (value != null)
			table.setPmStatus(((ModelElementWrapper6) value).element);
		else
			table.setPmStatus((PmStatus) null);
	}

	/**
	 * create turns the stored node back into a wrapper, and the cast requires that wrapper to be a
	 * Classifier3.
	 */
	public Classifier3 getPmStatus() {
		return (Classifier3) create(table.getPmStatus());
	}

	public void setPmDifficulty(Classifier2 value) {
		checkModifiable();
		if (value != null)
			table.setPmDifficulty(((TriggerImpl) value).element);
		else
			table.setPmDifficulty((PmDifficulty) null);
	}

	public Classifier2 getPmDifficulty() {
		return (Classifier2) create(table.getPmDifficulty());
	}

	public void setPmPriority(ModelElementHolder value) {
		checkModifiable();
		if (value != null)
			table.setPmPriority(((AssociationImpl) value).element);
		else
			table.setPmPriority((PmPriority) null);
	}

	public ModelElementHolder getPmPriority() {
		return (ModelElementHolder) create(table.getPmPriority());
	}

	public void setPmVersion(Behavior2 value) {
		checkModifiable();
		if (value != null)
			table.setPmVersion(((BehaviorAdapter) value).element);
		else
			table.setPmVersion((PmVersion) null);
	}

	public Behavior2 getPmVersion() {
		return (Behavior2) create(table.getPmVersion());
	}

	public void setPmIteration(Association4 value) {
		checkModifiable();
		if (value != null)
			table.setPmIteration(((ElementWrapper) value).element);
		else
			table.setPmIteration((PmIteration) null);
	}

	public Association4 getPmIteration() {
		return (Association4) create(table.getPmIteration());
	}

	public void setPmPhase(Operation2 value) {
		checkModifiable();
		if (value != null)
			table.setPmPhase(((AssociationWrapper) value).element);
		else
			table.setPmPhase((PmPhase) null);
	}

	public Operation2 getPmPhase() {
		return (Operation2) create(table.getPmPhase());
	}

	public void setPmDiscipline(AssociationElement value) {
		checkModifiable();
		if (value != null)
			table.setPmDiscipline(((AssociationElementProxy) value).element);
		else
			table.setPmDiscipline((PmDiscipline) null);
	}

	public AssociationElement getPmDiscipline() {
		return (AssociationElement) create(table.getPmDiscipline());
	}

	public void setPmLastModified(String value) {
		checkModifiable();
		table.setPmAuthor(value);
	}

	public String getPmLastModified() {
		return table.getPmAuthor();
	}

	public void setUserID(String value) {
		checkModifiable();
		table.setPmCreateDateTime(value);
	}

	public String getUserID() {
		return table.getPmCreateDateTime();
	}

	public void setUserIDText(String value) {
		checkModifiable();
		table.setPmLastModified(value);
	}

	public String getUserIDText() {
		return table.getPmLastModified();
	}

	public void setPmNote(String value) {
		checkModifiable();
		table.setUserId(value);
	}

	public String getPmNote() {
		return table.getUserId();
	}

	/**
	 * Among the pm and user members, userIDLastNumericValue is the only one stored under its own
	 * name.
	 */
	public void setUserIDLastNumericValue(int value) {
		checkModifiable();
		table.setUserIdLastNumericValue(value);
	}

	public int getUserIDLastNumericValue() {
		return table.getUserIdLastNumericValue();
	}

	/**
	 * The condition is stored as the table's partner link and the action, below, as its operation;
	 * any ModelElement48 is accepted, and null clears the link.
	 */
	public void setCondition(ModelObject value) {
		checkModifiable();
		if (value != null)
			table.setPartnerLink(((ModelElement48) value).getModel2());
		else
			table.setPartnerLink((ModelNode2) null);
	}

	public ModelObject getCondition() {
		return create(table.getPartnerLink());
	}

	public void setAction(ModelObject value) {
		checkModifiable();
		if (value != null)
			table.setOperation(((ModelElement48) value).getModel2());
		else
			table.setOperation((ModelNode2) null);
	}

	public ModelObject getAction() {
		return create(table.getOperation());
	}

	/**
	 * The rule and the alternate rule fill the input and output variable slots; a non-null value
	 * must wrap a Variable node, or the cast throws.
	 */
	public void setRule(QualityElement value) {
		checkModifiable();
		if (value != null)
			table.setInputVariable((Variable) ((ModelElement48) value).getModel2());
		else
			table.setInputVariable((Variable) null);
	}

	public QualityElement getRule() {
		return (QualityElement) create(table.getInputVariable());
	}

	public void setAlternateRule(QualityElement value) {
		checkModifiable();
		if (value != null)
			table.setOutputVariable((Variable) ((ModelElement48) value).getModel2());
		else
			table.setOutputVariable((Variable) null);
	}

	public QualityElement getAlternateRule() {
		return (QualityElement) create(table.getOutputVariable());
	}

	/**
	 * Condition items live in the table's correlations list and action items, further down, in its
	 * performer list; like the other lists, they skip checkModifiable.
	 */
	public void addConditionItem(ElementProperties14 value) {
		table.getCorrelations().add(((ModelElement48) value).getModel2());
	}

	public void removeConditionItem(ElementProperties14 value) {
		table.getCorrelations().remove(((ModelElement48) value).getModel2());
	}

	public ElementProperties14 getConditionAt(int index) {
		return (ElementProperties14) create(table.getCorrelations().get(index));
	}

	public void removeConditionAt(int index) {
		removeConditionItem(getConditionAt(index));
	}

	public int getConditionCount() {
		return table.getCorrelations().size();
	}

	public Iterator conditionIterator() {
		return new ElementIterator(table.getCorrelations().iterator());
	}

	/**
	 * Applies the same null-or-wrapped-array rule as getComments, over the correlations list.
	 */
	public ElementProperties14[] getConditions() {
		ModelNode2[] childs = table.getCorrelations().getElements();
		if (childs == null)
			return null;
		ElementProperties14[] ret = new ElementProperties14[childs.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = (ElementProperties14) create(childs[i]);
		return ret;
	}

	public void addActionItem(ValueSpecification value) {
		table.getPerformer().add(((ModelElement48) value).getModel2());
	}

	public void removeActionItem(ValueSpecification value) {
		table.getPerformer().remove(((ModelElement48) value).getModel2());
	}

	public ValueSpecification getActionAt(int index) {
		return (ValueSpecification) create(table.getPerformer().get(index));
	}

	public void removeActionAt(int index) {
		removeActionItem(getActionAt(index));
	}

	public int getActionCount() {
		return table.getPerformer().size();
	}

	public Iterator actionIterator() {
		return new ElementIterator(table.getPerformer().iterator());
	}

	/**
	 * Returns null when the performer list has no element array; otherwise it returns one
	 * ValueSpecification wrapper per node.
	 */
	public ValueSpecification[] getActions() {
		ModelNode2[] childs = table.getPerformer().getElements();
		if (childs == null)
			return null;
		ValueSpecification[] ret = new ValueSpecification[childs.length];
		for (int i = 0; i < ret.length; ++i)
			ret[i] = (ValueSpecification) create(childs[i]);
		return ret;
	}
}
