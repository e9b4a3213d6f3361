package app.model;

import java.util.Iterator;

/**
 * Model object with stereotypes, tagged values, quality data, comments, documentation, voices,
 * attributes, transits, project-management fields and child elements.
 */
public interface ModelElementProperties10 extends ModelObject
{
	
	
	// Key.
	String STEREOTYPES_KEY = "stereotypes";

	// Key.
	String TAGGED_VALUES_KEY = "taggedValues";

	// Key.
	String QUALITY_SCORE_KEY = "qualityScore";

	// Key.
	String QUALITY_REASON_KEY = "qualityReason";

	// Key.
	String COMMENTS_KEY = "comments";

	// Key.
	String DOCUMENTATION_KEY = "documentation";

	/**
	 * The same key strings are declared again in ProcessElementProperties3 and
	 * ChangeableElementProperties. Each copy is a separate constant, so a change here does not
	 * reach the others.
	 */
	String VOICES_KEY = "voices";

	String REFERENCES_KEY = "references";

	String TRANSIT_FROM_KEY = "transitFrom";

	String TRANSIT_TO_KEY = "transitTo";

	String PM_STATUS_KEY = "pmStatus";

	String PM_DIFFICULTY_KEY = "pmDifficulty";

	String PM_PRIORITY_KEY = "pmPriority";

	String PM_VERSION_KEY = "pmVersion";

	String PM_ITERATION_KEY = "pmIteration";

	String PM_PHASE_KEY = "pmPhase";

	String PM_DISCIPLINE_KEY = "pmDiscipline";

	String PM_AUTHOR_KEY = "pmAuthor";

	String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

	String PM_LAST_MODIFIED_KEY = "pmLastModified";

	// Key.
	String USER_ID_KEY = "userID";

	// Key.
	String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

	/**
	 * These three keys are declared only in this interface, not in the two sibling property
	 * interfaces.
	 */
	String OVERLAPPING_EXECUTION_OCCURRENCE_KEY = "overlappingExecutionOccurrence";

	String MESSAGE_ENDS_KEY = "messageEnds";
	String ACTIVATIONS_KEY  = "activations";

	void addStereotype(String stereotype);

	/* Remove a stereotype from the collection.  */
	void removeStereotype(String stereotype);

	/**
	 * Add Tagged Value.
	 */
	void addTaggedValue(ClassifierDescriptor classifierdescriptor);

	/**
	 * Remove Tagged Value.
	 */
	void removeTaggedValue(ClassifierDescriptor classifierdescriptor);

	/**
	 * Has Stereotype.
	 * @param stereotype Name of stereotype.
	 * @return Boolean.
	 */
	boolean hasStereotype(String stereotype);

	/**
	 * Count Tagged Values.
	 */
	int countTaggedValues();

	/**
	 * Get Stereotype as String array.
	 */
	String[] getStereotypes();

	/**
	 * Iterate Tagged Values.
	 */
	Iterator iterateTaggedValues();

	/**
	 * Iterate Stereotypes.
	 */
	Iterator iterateStereotypes();

	/**
	 * Get Tagged Values.
	 */
	ClassifierDescriptor[] getTaggedValues();

	void setQualityScore(String recordName);

	void setQualityReason(String recordName);

	boolean hasReason(String reason);

	int countStereotypes();

	String[] getStereotypeNames();

	Iterator iterateQualityComments();

	Iterator iterateVoiceEntries();

	/**
	 * getVoiceArray returns ClassifierDescriptor items, while getVoice and getVoiceList return
	 * Constraint2, so the voice accessors differ in element type.
	 */
	ClassifierDescriptor[] getVoiceArray();

	void setStatus(Namespace2 aStatus);

	Namespace2 getStatus();

	/**
	 * Difficulty is an int, but priority is a String.
	 */
	void setDifficulty(int difficulty);

	int getDifficulty();

	void setPriority(String pPriority);

	String getPriority();

	/**
	 * Add Comment.
 	 */
	void addComment(Comment comment);

	/**
	 * Remove comment.
	 */
	void removeComment(Comment comment);

	/**
	 * Get Comment by index.
	 */
	Comment getComment(int index);

	/**
	 * Remove a comment by array index.
	 */
	void removeCommentAt(int index);

	/**
	 * Count comments.
	 */
	int countComments();

	/**
	 * Iterate comments.
	 */
	Iterator iterateComments();

	/**
	 * Get comments as array.
	 */
	Comment[] getCommentArray();

	void setDocumentation(String documentation);

	String getDocumentation();

	/**
	 * setAuthor and setAuthorName are two separate properties, each with its own getter.
	 */
	void setAuthor(String anAuthor);

	String getAuthor();

	String getQualityDescription(boolean preferQualityName);

	void addVoice(Constraint2 vc);

	void removeVoice(Constraint2 vc);

	Constraint2 getVoice(int index);

	void removeVoiceAt(int index);

	int countVoices();

	Iterator iterateVoices();

	Constraint2[] getVoiceList();

	/**
	 * Attributes are Dependency objects, not name strings.
	 */
	void addAttribute(Dependency dep);

	void removeAttribute(Dependency dep);

	Dependency getAttribute(int index);

	void removeAttributeAt(int index);

	int countAttributes();

	Iterator iterateAttributes();

	Dependency[] getAttributeArray();

	void setTransitFrom(String transitFrom);

	String getTransitFrom();

	void setTransitTo(String transitTo);

	String getTransitTo();

	void setReferenceRecord(Comment2 comment);

	Comment2 getReferenceRecord();

	void setEndpoint(Classifier2 endpoint);

	Classifier2 getEndpoint();

	void setActivation(ModelElementHolder activation);

	ModelElementHolder getActivation();

	void setMessageEnd(Behavior2 messageEnd);

	Behavior2 getMessageEnd();

	void setOverlap(Association4 overlap);

	Association4 getOverlap();

	void setPmProcess(Operation2 pmProcess);

	Operation2 getPmProcess();

	void setChangeReference(Package pmpkg);

	Package getChangeReference();

	void setDiscipline(String wf);

	String getDiscipline();

	void setIteration(String wf);

	String getIteration();

	void setPhase(String wf);

	String getPhase();

	void setAuthorName(String authorName);

	String getAuthorName();

	/**
	 * The iteration number is an int, kept apart from the String returned by getIteration.
	 */
	void setPmIterationNumber(int wf);

	int getPmIterationNumber();

	/**
	 * NumberingElement declares the same setLocked and isLocked, so a class implementing both
	 * interfaces satisfies both with one pair of methods.
	 */
	void setLocked(boolean p);

	boolean isLocked();
	
	/**
	 * Transits, like the other collections here, are reached through raw Iterator methods, so
	 * callers must cast each item.
	 */
	void addTransit(Transit transit);

	void removeTransit(Transit transit);

	/**
	 * Get transit by index.
	 */
	Transit getTransit(int index);

	/**
	 * Remove transit by index.
	 */
	void removeTransitAt(int index);

	/**
	 * Count transits.
	 */
	int countTransits();

	/**
	 * Iterate transits.
	 */
	Iterator iterateTransits();

	/**
	 * Get transits as array.
	 */
	Transit[] getTransitArray();
	/**
	 * Add a Child Element. 
	 */
	void addChildElement(ModelElementProperties10 element);

	/**
	 * Remove Child Element. 
	 */
	void removeChildElement(ModelElementProperties10 element);

	/**
	 * Get Child Element by index. 
	 */
	ModelElementProperties10 getChildElement(int index);

	/**
	 * Remove child element by index. 
	 */
	void removeChildElementAt(int index);

	/**
	 * Count child elements. 
	 */
	int countChildElements();

	/**
	 * Iterate child elements. 
	 */
	Iterator iterateChildElements();

	/**
	 * Get child elements as array. 
	 */
	ModelElementProperties10[] getChildElementArray();

}
