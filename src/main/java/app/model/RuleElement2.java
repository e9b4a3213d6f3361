/*
 * Declares the contract for a rule model object. Conditions, business logic instances and
 * conclusion values each get add, remove, index access, bulk set, count, iteration, first and
 * find-by-name methods. Voices, references, tagged values and comments have only a count, an array
 * and an iterator. It also declares stereotypes and notes, project-management fields, typed
 * references, excluded and secondary groups without set, first or find, and a font size for the
 * rule family.
 */
package app.model;

import java.util.Iterator;

public interface RuleElement2 extends ModelObject{


	/**
	 * Property-name keys whose strings match those of the same names in ModelImportElement and
	 * TransitionElement2.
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
	 * Keys specific to rules, for the three full collection groups and the rule family font size.
	 */
	String CONDITIONS = "conditions";
	String BUSINESS_LOGIC_INSTANCES = "businessLogicInstances";
	String CONCLUSION_VALUES = "conclusionValues";
	String RULE_FAMILY_FONT_SIZE = "ruleFamilyFontSize";


	/**
	 * Conditions form a full group: add, remove, indexed access, bulk set from an array, count,
	 * iterator, array, first and find by name.
	 */
	void addCondition(Condition condition);
	void removeCondition(Condition condition);
	Condition conditionAt(int index);
    void removeConditionAt(int index);
    void setConditions(Condition[] elements);
 	int conditionCount();
 	Iterator conditionIterator();
    Condition[] getConditions();
 	Condition firstCondition();
 	Condition findCondition(String name);
	void addBusinessLogicInstance(BusinessLogicInstance businessLogicInstance);
	void removeBusinessLogicInstance(BusinessLogicInstance businessLogicInstance);
	BusinessLogicInstance businessLogicInstanceAt(int index);
    void removeBusinessLogicInstanceAt(int index);
    void setBusinessLogicInstances(BusinessLogicInstance[] elements);
 	int businessLogicInstanceCount();
 	Iterator businessLogicInstanceIterator();
    BusinessLogicInstance[] getBusinessLogicInstances();
 	BusinessLogicInstance firstBusinessLogicInstance();
 	BusinessLogicInstance findBusinessLogicInstance(String name);
	void addConclusionValue(ConclusionValue conclusionValue);
	void removeConclusionValue(ConclusionValue conclusionValue);
	ConclusionValue conclusionValueAt(int index);
    void removeConclusionValueAt(int index);
    void setConclusionValues(ConclusionValue[] elements);
 	int conclusionValueCount();
 	Iterator conclusionValueIterator();
    ConclusionValue[] getConclusionValues();
 	ConclusionValue firstConclusionValue();
 	ConclusionValue findConclusionValue(String name);
 	/**
 	 * These groups have no add or remove methods here. Voices and references come back as
 	 * Attribute3, and tagged values and comments as Association2.
 	 */
 	int voiceCount();
 	Attribute3[] getVoices();
 	Iterator voiceIterator();
 	int referenceCount();
 	Attribute3[] getReferences();
 	Iterator referenceIterator();
 	int taggedValueCount();
 	Association2[] getTaggedValues();
 	Iterator taggedValueIterator();
 	int commentCount();
 	Association2[] getComments();
 	Iterator commentIterator();
	/**
	 * Stereotypes are strings with a membership test, while notes are ClassifierDescriptor
	 * objects.
	 */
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
  	 * Only a setter for the quality reason is declared here.
  	 */
  	void setQualityReason(String qualityReason);
	void setTransitFrom(String transitFrom);
	/**
	 * The membership test is for transit-to values; transit-from values come back as strings and
	 * transit-to values as ClassifierDescriptor objects.
	 */
	boolean hasTransitTo(String transitTo);
	int transitFromCount();
 	String[] getTransitFrom();
 	Iterator transitFromIterator();
 	Iterator transitToIterator();
 	ClassifierDescriptor[] getTransitTo();
	/**
	 * The classifier is a single Namespace2 reference.
	 */
	void setClassifier(Namespace2 value);
 	Namespace2 getClassifier();
	/**
	 * The difficulty is an int and the status a String, each with its own getter here.
	 */
	void setPmDifficulty(int pmDifficulty);
 	int getPmDifficulty();
  	void setPmStatus(String pmStatus);
 	String getPmStatus();
	void addAttribute(Comment attribute);
	void removeAttribute(Comment attribute);
	Comment attributeAt(int index);
    void removeAttributeAt(int index);
 	int attributeCount();
 	Iterator attributeIterator();
    Comment[] getAttributes();
 	/**
 	 * Phase and discipline are string properties.
 	 */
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
	/**
	 * Excluded conditions reuse the Condition type but form their own group, without bulk set,
	 * first or find.
	 */
	void addExcludedCondition(Condition excluded);
	void removeExcludedCondition(Condition excluded);
	Condition excludedConditionAt(int index);
    void removeExcludedConditionAt(int index);
 	int excludedConditionCount();
 	Iterator excludedConditionIterator();
    Condition[] getExcludedConditions();
	/**
	 * Excluded business logic follows the same reduced layout as excluded conditions.
	 */
	void addExcludedBusinessLogic(BusinessLogicInstance excluded);
	void removeExcludedBusinessLogic(BusinessLogicInstance excluded);
	BusinessLogicInstance excludedBusinessLogicAt(int index);
    void removeExcludedBusinessLogicAt(int index);
 	int excludedBusinessLogicCount();
 	Iterator excludedBusinessLogicIterator();
    BusinessLogicInstance[] getExcludedBusinessLogic();
	/**
	 * Secondary conclution values reuse ConclusionValue and follow the same reduced layout.
	 */
	void addSecondaryConclusionValue(ConclusionValue secondaryConclusionValue);
	void removeSecondaryConclusionValue(ConclusionValue secondaryConclusionValue);
	ConclusionValue secondaryConclusionValueAt(int index);
    void removeSecondaryConclusionValueAt(int index);
 	int secondaryConclusionValueCount();
 	Iterator secondaryConclusionValueIterator();
    ConclusionValue[] getSecondaryConclusionValues();
	/**
	 * The rule family font size is an int property.
	 */
	void setRuleFamilyFontSize(int ruleFamilyFontSize);
 	int getRuleFamilyFontSize();


}
