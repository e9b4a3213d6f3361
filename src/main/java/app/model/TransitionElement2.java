/*
 * Declares the contract for a transition element, extending Attribute3. It defines property keys
 * and a kind code from 0 to 2, and covers stereotypes and notes, guard, replaced transition,
 * triggers and effects. It also declares project-management fields, typed references, an owning
 * transition, an untyped child list and a submachine.
 */
package app.model;

import java.util.Iterator;

public interface TransitionElement2 extends Attribute3{


	/**
	 * Property-name keys; the shared ones use the same strings as ModelImportElement and
	 * RuleElement2.
	 */
	String STEREOTYPES = "stereotypes";
	String TAGGED_VALUES = "taggedValues";
	String QUALITY_SCORE = "qualityScore";
	String QUALITY_REASON = "qualityReason";
	String COMMENTS = "comments";
	String DOCUMENTATION = "documentation";
	String VOICES = "voices";
	String REFERENCES = "references";
	String TRANSIT_FROM = "transitFrom";
	String TRANSIT_TO = "transitTo";
	String PM_STATUS = "pmStatus";
	String PM_DIFFICULTY = "pmDifficulty";
	String PM_PRIORITY = "pmPriority";
	String PM_VERSION = "pmVersion";
	String PM_ITERATION = "pmIteration";
	String PM_PHASE = "pmPhase";
	String PM_DISCIPLINE = "pmDiscipline";
	String PM_AUTHOR = "pmAuthor";
	String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	String PM_LAST_MODIFIED = "pmLastModified";
	String USER_ID = "userID";
	String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	/**
	 * Kind codes take the fixed values 0 to 2 and are set and read through setKindValue and
	 * getKindValue.
	 */
	String KIND = "kind";
	int KIND_NONE = 0;
	int KIND_SIMPLE = 1;
	int KIND_COMPOSITE = 2;
	/**
	 * Keys specific to transitions: guard, replaced transition, triggers and effect.
	 */
	String GUARD = "guard";
	String REPLACED_TRANSITION = "replacedTransition";
	String TRIGGERS = "triggers";
	String EFFECT = "effect";


	void addStereotype(String stereotype);
	void removeStereotype(String stereotype);
	void addNote(ClassifierDescriptor note);
	void removeNote(ClassifierDescriptor note);
	boolean hasStereotype(String stereotype);
	int stereotypeCount();
 	String[] getStereotypes();
 	Iterator stereotypeIterator();
    Iterator noteIterator();
 	ClassifierDescriptor[] getNotes();
	/**
	 * Only setters are declared for the guard and the replaced transition.
	 */
	void setGuard(String guard);
	void setReplacedTransition(String replacedTransition);
	/**
	 * Triggers are strings with a membership test, while effects come back as ClassifierDescriptor
	 * objects.
	 */
	boolean hasTrigger(String trigger);
	int triggerCount();
 	String[] getTriggers();
 	Iterator triggerIterator();
 	Iterator effectIterator();
 	ClassifierDescriptor[] getEffects();
	/**
	 * The classifier is a single Namespace2 reference.
	 */
	void setClassifier(Namespace2 value);
 	Namespace2 getClassifier();
	void setKindValue(int kind);
 	int getKindValue();
  	void setQualityReason(String qualityReason);
 	String getQualityReason();
	void addAttribute(Comment attribute);
	void removeAttribute(Comment attribute);
	Comment attributeAt(int index);
    void removeAttributeAt(int index);
 	int attributeCount();
 	Iterator attributeIterator();
    Comment[] getAttributes();
 	void setPmPhase(String pmPhase);
 	String getPmPhase();
	void setPmDiscipline(String pmDiscipline);
 	String getPmDiscipline();
	/**
	 * The boolean flag selects a short form of the formatted status.
	 */
	String formatStatus(boolean _short);
	void addOperation(Constraint2 operation);
	void removeOperation(Constraint2 operation);
	Constraint2 operationAt(int index);
    void removeOperationAt(int index);
 	int operationCount();
 	Iterator operationIterator();
    Constraint2[] getOperations();
	void addParameter(Dependency parameter);
	void removeParameter(Dependency parameter);
	Dependency parameterAt(int index);
    void removeParameterAt(int index);
 	int parameterCount();
 	Iterator parameterIterator();
    Dependency[] getParameters();
	void setPmAuthor(String pmAuthor);
 	String getPmAuthor();
	void setPmCreateDateTime(String pmCreateDateTime);
 	String getPmCreateDateTime();
	/**
	 * Typed single references to other elements; each setter takes the same type that its getter
	 * returns.
	 */
	void setPackage(Classifier3 value);
 	Classifier3 getPackage();
	void setAssociation(Classifier2 value);
 	Classifier2 getAssociation();
	void setGeneralization(ModelElementHolder value);
 	ModelElementHolder getGeneralization();
	void setDependency(Behavior2 value);
 	Behavior2 getDependency();
	void setRealization(Association4 value);
 	Association4 getRealization();
	void setUsage(Operation2 value);
 	Operation2 getUsage();
	void setOwner(AssociationElement owner);
 	AssociationElement getOwner();
	void setUserId(String userId);
 	String getUserId();
	/**
	 * The last numeric value is both set and returned as a String.
	 */
	void setUserIdLastNumericValue(String userIDLastNumericValue);
 	String getUserIdLastNumericValue();
	void setConclusionReason(String conclusionReason);
 	String getConclusionReason();
	void setRuleFamily(String ruleFamily);
 	String getRuleFamily();
	void setPmPriority(int pmPriority);
 	int getPmPriority();
	void setPmVersion(int pmVersion);
 	int getPmVersion();
  	void setPmLastModified(String pmLastModified);
 	String getPmLastModified();
	/**
	 * The owner is itself a TransitionElement2.
	 */
	void setTransitionOwner(TransitionElement2 transitionOwner);
 	TransitionElement2 getTransitionOwner();
	/**
	 * Children are untyped ModelObject entries, with add, remove, indexed access, count, iterator
	 * and array, but no bulk set, first or find.
	 */
	void addChild(ModelObject child);
	void removeChild(ModelObject child);
	ModelObject childAt(int index);
    void removeChildAt(int index);
 	int childCount();
 	Iterator childIterator();
    ModelObject[] getChildren();
	/**
	 * The submachine is a single Activity3 reference.
	 */
	void setSubmachine(Activity3 submachine);
 	Activity3 getSubmachine();


}
