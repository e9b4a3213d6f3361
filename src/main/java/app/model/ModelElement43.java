package app.model;

import java.util.Iterator;

/**
 * This interface declares the methods that are common to model elements.
 */
public interface ModelElement43 extends ModelObject {

	/**
	 * These are property key names. Interface fields are implicitly public static final. The
	 * strings repeat those in ModelElementView2, so a change to a key must be made in both.
	 */
	static final String stereotypesKey = "stereotypes";
	static final String taggedValuesKey = "taggedValues";
	static final String qualityScoreKey = "qualityScore";
	static final String qualityReasonKey = "qualityReason";
	static final String commentsKey = "comments";
	static final String documentationKey = "documentation";
	static final String voicesKey = "voices";
	static final String referencesKey = "references";
	static final String transitFromKey = "transitFrom";
	static final String transitToKey = "transitTo";
	/**
	 * Application-specific properties
	 */
	static final String pmStatusKey = "pmStatus";
	static final String pmDifficultyKey = "pmDifficulty";
	static final String pmPriorityKey = "pmPriority";
	static final String pmVersionKey = "pmVersion";
	static final String pmIterationKey = "pmIteration";
	static final String pmPhaseKey = "pmPhase";
	static final String pmDisciplineKey = "pmDiscipline";
	static final String pmAuthorKey = "pmAuthor";
	static final String pmCreateDateTimeKey = "pmCreateDateTime";
	static final String pmLastModifiedKey = "pmLastModified";
	/**
	 * Key strings are matched as written, so the "userID" spelling must be kept.
	 */
	static final String userIdKey = "userID";
	static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * The message, activation and duration keys exist only in this interface, not in
	 * ModelElementView2.
	 */
	static final String returnMessageKey = "returnMessage";
	static final String branchParentMessageKey = "branchParentMessage";
	static final String fromActivationKey = "fromActivation";
	static final String toActivationKey = "toActivation";
	static final String durationHeightKey = "durationHeight";
	static final String typeKey = "type";
	/**
	 * The levels are consecutive ints from 0 to 4.
	 */
	static final int levelZero = 0;
	static final int levelOne = 1;
	static final int levelTwo = 2;
	static final int levelThree = 3;
	static final int levelFour = 4;
	/**
	 * The sequence number, action type, asynchronous and return value keys pair with the accessors
	 * of the same name below.
	 */
	static final String sequenceNumberKey = "sequenceNumber";
	static final String actionTypeKey = "actionType";
	static final String asynchronousKey = "asynchronous";
	static final String returnValueKey = "returnValue";


	/**
	 * Add a stereotype to the model element.
	 * @param stereotype A stereotype name.
	 */
	public void addStereotype(String stereotype);


	/**
	 * Remove a stereotype from the model element.
	 * @param stereotype A stereotype name.
	 */
	public void removeStereotype(String stereotype);


	/**
	 * Add a tagged value to the model element.
	 * @param value a tagged value.
	 */
	public void addTaggedValue(ClassifierDescriptor value);


	/**
	 * Remove a tagged value from the model element.
	 * @param value a tagged value.
	 */
	public void removeTaggedValue(ClassifierDescriptor value);


	/**
	 * Returns true if the specified stereotype is found; otherwise false.
	 * @param key The stereotype locator.
	 */
	public boolean isStereotyped(String key);


	/**
	 * Returns the number of stereotypes associated with this element.
	 * @return The stereotype count.
	 */
	public int getStereotypeCount();


	/**
	 * Returns an array of all stereotypes associated with this element.
	 * @return An array of stereotypes.
	 */
	public String[] getStereotypes();


	/**
	 * Returns a stereotype iterator for this element.
	 * @return The stereotype iterator.
	 */
	public Iterator stereotypeIterator();


	/**
	 * Returns a tagged value iterator for this element.
	 * @return The tagged value iterator.
	 */
	public Iterator taggedValueIterator();


	/**
	 * Returns the tagged values associated with this element.
	 * @return An array of tagged values.
	 */
	public ClassifierDescriptor[] getTaggedValues();


	/**
	 * Changes the quality reason property.
	 * @param qualityReason Quality reason.
	 */
	public void setQualityReason(String qualityReason);


	public void setComments(String newValue);


	public boolean hasDocumentation(String doc);


	/**
	 * Returns the overall quality score.
	 * @return The quality score.
	 */
	public int getQualityScore();


	/**
	 * Returns the referenced elements of this one.
	 * @return An array of references.
	 */
	public String[] getReferences();


	/**
	 * Returns a voice iterator for this element.
	 * @return An iterator of voice records.
	 */
	public Iterator voiceIterator();


	/**
	 * Returns a comment iterator for this element.
	 * @return The comment iterator.
	 */
	public Iterator commentIterator();


	/**
	 * Returns voice records of the element itself.
	 * @return voices An array of voice records.
	 */
	public ClassifierDescriptor[] getVoices();


	/**
	 * Convenience Method
	 * @param transitFrom Namespace2
	 */
	public void setTransitFrom(Namespace2 transitFrom);


	/**
	 * Convenience Method
	 */
	public Namespace2 getTransitFrom();


	/**
	 * Convenience Method
	 */
	public void setSequenceNumber(int number);


	/**
	 * Convenience Method
	 */
	public int getSequenceNumber();


	/**
	 * Convenience Method.
	 * @param actionType String
	 */
	public void setActionType(String actionType);


	/**
	 * Convenience Method.
	 * @return actionType String
	 */
	public String getActionType();


	/**
	 * Adds an operation to the end of the list of operations.
	 * @param comment Comment
	 */
	public void addOperation(Comment comment);


	/**
	 * Remove an operation.
	 */
	public void removeOperation(Comment operation);


	/**
	 * Convenience Method.
	 * @param index int
	 * @return Comment
	 */
	public Comment getOperation(int index);


	/**
	 * Convenience Method.
	 * @param index int
	 */
	public void setOperationIndex(int index);


	/**
	 * Convenience Method.
	 * @return int
	 */
	public int getOperationCount();


	/**
	 * Convenience Method.
	 * @return Iterator.
	 */
	public Iterator operationIterator();


	/**
	 * Convenience Method.
	 * @return the operations of this element.
	 */
	public Comment[] getOperations();


	/**
	 * Convenience Method.
	 * @param branchParentMessage String
	 */
	public void setBranchParentMessage(String branchParentMessage);


	/**
	 * Convenience Method.
	 * @return branchParentMessage String
	 */
	public String getBranchParentMessage();


	/**
	 * Convenience Method
	 */
	public void setReturnValue(String returnValue);


	/**
	 * Convenience Method
	 */
	public String getReturnValue();


	/**
	 * Formats the direction as a string.
	 *  @param isReverse - determines if the direction is reversed or not
	 */
	public String formatDirection(boolean isReverse);


	/**
	 * Transitions are Constraint2 values, reachable by index, count, iterator or array.
	 */
	public void addTransition(Constraint2 transition);


	public void removeTransition(Constraint2 transition);


	public Constraint2 getTransition(int index);


	public void setTransitionIndex(int index);


	public int getTransitionCount();


	public Iterator transitionIterator();


	public Constraint2[] getTransitions();


	/**
	 * States here are Dependency values, with the same set of accessors as transitions.
	 */
	public void addState(Dependency state);


	public void removeState(Dependency state);


	public Dependency getState(int index);


	public void setStateIndex(int index);


	public int getStateCount();


	public Iterator stateIterator();


	public Dependency[] getStates();


	public void setFromActivation(String fromActivation);


	public String getFromActivation();


	public void setToActivation(String toActivation);


	public String getToActivation();


	/**
	 * Source and target have different types, Classifier3 and Classifier2, so one cannot be passed
	 * where the other is expected.
	 */
	public void setSource(Classifier3 source);


	public Classifier3 getSource();


	public void setTarget(Classifier2 target);


	public Classifier2 getTarget();


	/**
	 * Sets the model element owner.
	 * @param owner The owner.
	 */
	public void setOwner(ModelElementHolder owner);


	/**
	 * getOwner returns a ModelElementHolder. This is distinct from getOwnerElement, which returns
	 * a ModelElement43.
	 */
	public ModelElementHolder getOwner();


	public void setParent(Behavior2 parent);


	/**
	 * getParent returns a Behavior2. This is distinct from getParentElement, which returns a
	 * ModelElement43.
	 */
	public Behavior2 getParent();


	public void setPackage(Association4 pkg);


	public Association4 getPackage();


	public void setModel(Operation2 model);


	public Operation2 getModel();


	public void setStereotypeOwner(AssociationElement ownerExtension);


	public AssociationElement getStereotypeOwner();


	public void setPmDiscipline(String pmDiscipline);


	public String getPmDiscipline();


	public void setPmAuthor(String pmAuthor);


	public String getPmAuthor();


	/**
	 * Creation and last-modified times are plain strings, and this interface fixes no format for
	 * them.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime);


	public String getPmCreateDateTime();


	public void setPmLastModified(String pmLastModified);


	public String getPmLastModified();


	/**
	 * Version and iteration are ints, while the other pm values are strings.
	 */
	public void setPmVersion(int pmVersion);


	public int getPmVersion();


	/**
	 * The parent and owner elements are of this same interface type, so elements can form chains
	 * of their own kind.
	 */
	public void setParentElement(ModelElement43 parent);


	public ModelElement43 getParentElement();


	public void setOwnerElement(ModelElement43 owner);


	public ModelElement43 getOwnerElement();


	public void setLinkTarget(ModelElementProperties10 linkTarget);


	public ModelElementProperties10 getLinkTarget();


	public void setLinkSource(ModelElementProperties10 linkSource);


	public ModelElementProperties10 getLinkSource();


	public void setPmIteration(int pmIteration);


	public int getPmIteration();


	public void setIndex(int index);


	public int getIndex();


	public void setPmPhase(String pmPhase);


	public String getPmPhase();

	/**
	 * @return The presentation
	 */
	public ModelObject getPresentation();


	/**
	 * @param p The presentation
	 */
	public void setPresentation(ModelObject p);


	/**
	 * Pairs with asynchronousKey.
	 */
	public void setAsynchronous(boolean b);


	public boolean isAsynchronous();


	public void setFormat(ElementFormat format);


	public ElementFormat getFormat();

}
