package app.model;

import java.util.Iterator;

/**
 * Interface that describes element properties.
 * 
 */
public interface ElementProperties2 extends ModelObject {
	/**
	 * Unspecified value.
	 */
	String UNSPECIFIED_VALUE = "Unspecified"; // NOI18N

	/**
	 * Private visibility.
	 */
	String VISIBILITY_PRIVATE = "private"; // NOI18N

	/**
	 * Protected visibility.
	 */
	String VISIBILITY_PROTECTED = "protected"; // NOI18N

	/**
	 * Package visibility.
	 */
	String VISIBILITY_PACKAGE = "package"; // NOI18N

	/**
	 * Protected internal visibility.
	 */
	String VISIBILITY_PROTECTED_INTERNAL = "protected internal"; // NOI18N

	/**
	 * Internal visibility.
	 */
	String VISIBILITY_INTERNAL = "internal"; // NOI18N

	/**
	 * Public visibility.
	 */
	String VISIBILITY_PUBLIC = "public"; // NOI18N

	/**
	 * Empty string.
	 */
	String EMPTY_STRING = ""; // NOI18N

	/**
	 * Ampersand.
	 */
	String AMPERSAND = "&"; // NOI18N

	/**
	 * Asterisk.
	 */
	String ASTERISK = "*"; // NOI18N

	/**
	 * Array brackets.
	 */
	String ARRAY_BRACKETS = "[]"; // NOI18N

	/**
	 * Must-isolate flag key.
	 */
	String MUST_ISOLATE = "mustIsolate"; // NOI18N

	/**
	 * Leaf flag key.
	 */
	String LEAF = "leaf"; // NOI18N

	/**
	 * Element visibility key.
	 */
	String VISIBILITY = "visibility"; // NOI18N

	/**
	 * Stereotypes reference.
	 */
	String STEREOTYPES = "stereotypes"; // NOI18N

	/**
	 * Tagged values reference.
	 */
	String TAGGED_VALUES = "taggedValues"; // NOI18N

	/**
	 * Quality score key.
	 */
	String QUALITY_SCORE = "qualityScore"; // NOI18N

	/**
	 * Quality reason key.
	 */
	String QUALITY_REASON = "qualityReason"; // NOI18N

	/**
	 * Comments key.
	 */
	String COMMENTS = "comments"; // NOI18N

	/**
	 * Documentation key.
	 */
	String DOCUMENTATION = "documentation"; // NOI18N

	/**
	 * Voices key.
	 */
	String VOICES = "voices"; // NOI18N

	/**
	 * References key.
	 */
	String REFERENCES = "references"; // NOI18N

	/**
	 * From transition value key.
	 */
	String TRANSIT_FROM = "transitFrom"; // NOI18N

	/**
	 * To Transition value key.
	 */
	String TRANSIT_TO = "transitTo"; // NOI18N

	/**
	 * Status key.
	 */
	String PM_STATUS = "pmStatus"; // NOI18N

	/**
	 * Difficulty key.
	 */
	String PM_DIFFICULTY = "pmDifficulty"; // NOI18N

	/**
	 * Priority key.
	 */
	String PM_PRIORITY = "pmPriority"; // NOI18N

	/**
	 * Version key.
	 */
	String PM_VERSION = "pmVersion"; // NOI18N

	/**
	 * Iteration key.
	 */
	String PM_ITERATION = "pmIteration"; // NOI18N

	/**
	 * Phase key.
	 */
	String PM_PHASE = "pmPhase"; // NOI18N

	/**
	 * Discipline key.
	 */
	String PM_DISCIPLINE = "pmDiscipline"; // NOI18N

	/**
	 * Author key.
	 */
	String PM_AUTHOR = "pmAuthor"; // NOI18N

	/**
	 * Create date time key.
	 */
	String PM_CREATE_DATE_TIME = "pmCreateDateTime"; // NOI18N

	/**
	 * Last modified date time key.
	 */
	String PM_LAST_MODIFIED = "pmLastModified"; // NOI18N

	/**
	 * User ID key.
	 */
	String USER_ID = "userID"; // NOI18N

	/**
	 * User ID last numeric value key.
	 */
	String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue"; // NOI18N

	/**
	 * Flow rate key.
	 */
	String FLOW_RATE = "flowRate"; // NOI18N

	/**
	 * Parameter key.
	 */
	String PARAMETER = "parameter"; // NOI18N

	/**
	 * In states key.
	 */
	String IN_STATES = "inStates"; // NOI18N

	/**
	 * Upper bound key.
	 */
	String UPPER_BOUND = "upperBound"; // NOI18N

	/**
	 * Ordering kind key.
	 */
	String ORDERING_KIND = "orderingKind"; // NOI18N

	/**
	 * Zero value.
	 */
	int ZERO_VALUE = 0;

	/**
	 * One value.
	 */
	int ONE_VALUE = 1;

	/**
	 * Two value.
	 */
	int TWO_VALUE = 2;

	/**
	 * Three value.
	 */
	int THREE_VALUE = 3;

	/**
	 * Control type key.
	 */
	String CONTROL_TYPE = "controlType"; // NOI18N

	/**
	 * Type key.
	 */
	String TYPE = "type"; // NOI18N

	/**
	 * Type modifier key.
	 */
	String TYPE_MODIFIER = "typeModifier"; // NOI18N

	/**
	 * Get attribute count.
	 */
	int getAttributeCount();

	/**
	 * Get attribute list.
	 */
	Attribute3[] getAttributes();

	/**
	 * Get attribute list iterator.
	 */
	Iterator getAttributeIterator();

	/**
	 * Get operation count.
	 */
	int getOperationCount();

	/**
	 * Get operation list.
	 */
	Attribute3[] getOperations();

	/**
	 * Get operation iterator.
	 */
	Iterator getOperationIterator();

	/**
	 * Get parameter count.
	 */
	int getParameterCount();

	/**
	 * Get parameter list.
	 */
	Association2[] getParameters();

	/**
	 * Get parameter iterator.
	 */
	Iterator getParameterIterator();

	/**
	 * Get tagged value count.
	 */
	int getTaggedValueCount();

	/**
	 * Get tagged value list.
	 */
	Association2[] getTaggedValues();

	/**
	 * Get tagged value iterator.
	 */
	Iterator getTaggedValueIterator();

	/**
	 * Set selection status.
	 */
	void setSelected(boolean selected);

	/**
	 * Check whether the element is abstract.
	 */
	boolean isAbstract();

	/**
	 * Set leaf flag.
	 */
	void setLeaf(boolean leaf);

	/**
	 * Check whether the element is a leaf.
	 */
	boolean isLeaf();

	/**
	 * Add stereotype with given name.
	 */
	void addStereotype(String name);

	/**
	 * Get element name.
	 */
	String getName();

	/**
	 * Set element alias.
	 */
	void setAlias(String alias);

	/**
	 * Set element label.
	 */
	void setLabel(String label);

	/**
	 * Add generalization.
	 */
	void addGeneralization(ClassifierDescriptor descriptor);

	/**
	 * Remove generalization.
	 */
	void removeGeneralization(ClassifierDescriptor descriptor);

	/**
	 * Check whether the element has tagged value with given name.
	 */
	boolean hasTaggedValue(String name);

	/**
	 * Get supertypes count.
	 */
	int getSupertypeCount();

	/**
	 * Get stereotype names.
	 */
	String[] getStereotypeNames();

	/**
	 * Get subtype iterator.
	 */
	Iterator getSubtypeIterator();

	/**
	 * Get supertype iterator.
	 */
	Iterator getSupertypeIterator();

	/**
	 * Get supertype list.
	 */
	ClassifierDescriptor[] getSupertypes();

	/**
	 * Remove stereotype with given name.
	 */
	void removeStereotype(String name);

	/**
	 * Set the namespace.
	 */
	void setNamespace(String namespace);

	/**
	 * Check whether the element has stereotype with given name.
	 */
	boolean hasStereotype(String name);

	/**
	 * Get tagged value definitions count.
	 */
	int getTaggedValueDefinitionCount();

	/**
	 * Get base type names.
	 */
	String[] getBaseTypeNames();

	/**
	 * Get tagged value definition iterator.
	 */
	Iterator getTaggedValueDefinitionIterator();

	/**
	 * Get base type iterator.
	 */
	Iterator getBaseTypeIterator();

	/**
	 * Get subtype list.
	 */
	ClassifierDescriptor[] getSubtypes();

	/**
	 * Set owner package.
	 */
	void setPackage(Namespace2 namespace);

	/**
	 * Get owner package.
	 */
	Namespace2 getPackage();

	/**
	 * Set difficulty.
	 */
	void setDifficulty(int difficulty);

	/**
	 * Get quality score.
	 */
	int getQualityScore();

	/**
	 * Set full name.
	 */
	void setFullName(String fullName);

	/**
	 * Get quality reason.
	 */
	String getQualityReason();

	/**
	 * Add comment.
	 */
	void addComment(Comment comment);

	/**
	 * Remove comment.
	 */
	void removeComment(Comment comment);

	/**
	 * Get comment with given index.
	 */
	Comment getComment(int index);

	/**
	 * Remove comment with given index.
	 */
	void removeCommentAt(int index);

	/**
	 * Get comment count.
	 */
	int getCommentCount();

	/**
	 * Get comment iterator.
	 */
	Iterator getCommentIterator();

	/**
	 * Get comment array.
	 */
	Comment[] getCommentArray();

	/**
	 * Set documentation.
	 */
	void setDocumentation(String documentation);

	/**
	 * Get documentation value.
	 */
	String getDocumentation();

	/**
	 * Set transit to value.
	 */
	void setTransitTo(String value);

	/**
	 * Get transit from value.
	 */
	String getTransitFrom();

	/**
	 * Describe the element.
	 */
	String describe(boolean flag);

	/**
	 * Add constraint.
	 */
	void addVoice(Constraint2 constraint);

	/**
	 * Remove constraint.
	 */
	void removeVoice(Constraint2 constraint);

	/**
	 * Get constraint with given index.
	 */
	Constraint2 getVoice(int index);

	/**
	 * Remove constraint with given index.
	 */
	void removeVoiceAt(int index);

	/**
	 * Get constraint count.
	 */
	int getVoiceCount();

	/**
	 * Get constraint iterator.
	 */
	Iterator getVoiceIterator();

	/**
	 * Get constraint array.
	 */
	Constraint2[] getVoiceArray();

	/**
	 * Add dependency.
	 */
	void addReference(Dependency dependency);

	/**
	 * Remove dependency.
	 */
	void removeReference(Dependency dependency);

	/**
	 * Get dependency with given index.
	 */
	Dependency getReference(int index);

	/**
	 * Remove dependency with given index.
	 */
	void removeReferenceAt(int index);

	/**
	 * Get dependency count.
	 */
	int getReferenceCount();

	/**
	 * Get dependency iterator.
	 */
	Iterator iterateReferences();

	/**
	 * Get dependency array.
	 */
	Dependency[] getReferenceArray();

	/**
	 * Set create date time.
	 */
	void setCreateDateTime(String value);

	/**
	 * Get documentation.
	 */
	String getDocumentation2();

	/**
	 * Set last modified date time.
	 */
	void setLastModified(String value);

	/**
	 * Get quality reason.
	 */
	String getQualityReason2();

	/**
	 * Set author.
	 */
	void setAuthor(Classifier3 author);

	/**
	 * Get author.
	 */
	Classifier3 getAuthor();

	/**
	 * Set owner.
	 */
	void setOwner(Classifier2 owner);

	/**
	 * Get owner.
	 */
	Classifier2 getOwner();

	/**
	 * Set team.
	 */
	void setTeam(ModelElementHolder team);

	/**
	 * Get team.
	 */
	ModelElementHolder getTeam();

	/**
	 * Set project.
	 */
	void setProject(Behavior2 project);

	/**
	 * Get project.
	 */
	Behavior2 getProject();

	/**
	 * Set milestone.
	 */
	void setMilestone(Association4 milestone);

	/**
	 * Get milestone.
	 */
	Association4 getMilestone();

	/**
	 * Set release.
	 */
	void setRelease(Operation2 release);

	/**
	 * Get release.
	 */
	Operation2 getRelease();

	/**
	 * Set category.
	 */
	void setCategory(AssociationElement category);

	/**
	 * Get category.
	 */
	AssociationElement getCategory();

	/**
	 * Set user ID.
	 */
	void setUserId(String userId);

	/**
	 * Get user ID.
	 */
	String getUserId();

	/**
	 * Set phase.
	 */
	void setPhase(String phase);

	/**
	 * Get phase.
	 */
	String getPhase();

	/**
	 * Set discipline.
	 */
	void setDiscipline(String discipline);

	/**
	 * Get discipline.
	 */
	String getDiscipline();

	/**
	 * Set author key.
	 */
	void setPmAuthor(String author);

	/**
	 * Get author value.
	 */
	String getPmAuthor();

	/**
	 * Set iteration.
	 */
	void setIteration(int iteration);

	/**
	 * Get iteration value.
	 */
	int getIteration();

	/**
	 * Set parent element.
	 */
	void setParent(ModelObject parent);

	/**
	 * Get parent element.
	 */
	ModelObject getParent();

	/**
	 * Set parameter.
	 */
	void setParameter(Parameter3 parameter);

	/**
	 * Get parameter.
	 */
	Parameter3 getParameter();

	/**
	 * Add parameter.
	 */
	void addParameter(ParameterEntry parameter);

	/**
	 * Remove parameter.
	 */
	void removeParameter(ParameterEntry parameter);

	/**
	 * Get parameter with given index.
	 */
	ParameterEntry getParameterAt(int index);

	/**
	 * Remove parameter with given index.
	 */
	void removeParameterAt(int index);

	/**
	 * Get parameter count.
	 */
	int getParameterCount2();

	/**
	 * Get parameter iterator.
	 */
	Iterator iterateParameters();

	/**
	 * Get parameter array.
	 */
	ParameterEntry[] getParameterArray();

	/**
	 * Set quality score.
	 */
	void setQualityScore(String score);

	/**
	 * Get quality score.
	 */
	String getQualityScore2();

	/**
	 * Set priority.
	 */
	void setPriority(int priority);

	/**
	 * Get priority value.
	 */
	int getPriority();

	/**
	 * Set visibility.
	 */
	void setVisible(boolean visible);

	/**
	 * Check whether the element is visible.
	 */
	boolean isVisible();

	/**
	 * Set quality reason.
	 */
	void setQualityReason(String reason);

	/**
	 * Get quality reason.
	 */
	String getQualityReason3();

	/**
	 * Remove parent element.
	 */
	void removeParent(ModelObject parent);

	/**
	 * Get parent element.
	 */
	ModelObject getParentElement();

	/**
	 * Get owner name.
	 */
	String getOwnerName();

	/**
	 * Get owner element.
	 */
	ModelObject getOwnerElement();

	/**
	 * Get value.
	 */
	Object getValue();

	/**
	 * Set value.
	 */
	void setValue(String value);

	/**
	 * Get value text.
	 */
	String getValueText();
}
