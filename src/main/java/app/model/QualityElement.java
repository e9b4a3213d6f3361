package app.model;

import java.util.Iterator;

/**
 * Implementations of this interface represent model elements carrying
 * quality and project management properties.
 */
public interface QualityElement extends ModelObject {

	/**
	 * The <code>qualityScore</code> property key.
	 */
	public static final String qualityScoreKey = "qualityScore";

	/**
	 * Sets the <code>qualityScore</code> property.
	 * 
	 * @param qualityScore
	 *            the new value.
	 */
	public void setQualityScore(int qualityScore);

	/**
	 * Returns the <code>qualityScore</code> property.
	 * 
	 * @return the property value.
	 */
	public int getQualityScore();

	/**
	 * The <code>qualityReason</code> property key.
	 */
	public static final String qualityReasonKey = "qualityReason";

	/**
	 * Sets the <code>qualityReason</code> property.
	 * 
	 * @param qualityReason
	 *            the new value.
	 */
	public void setQualityReason(String qualityReason);

	/**
	 * Returns the <code>qualityReason</code> property.
	 * 
	 * @return the property value.
	 */
	public String getQualityReason();

	/**
	 * The <code>comments</code> property key.
	 */
	public static final String commentsKey = "comments";

	/**
	 * Adds an instance to the <code>comments</code> property.
	 * 
	 * @param comment
	 *            the value to add.
	 */
	public void addComment(Comment comment);

	/**
	 * Removes an instance from the <code>comments</code> property.
	 * 
	 * @param comment
	 *            the value to remove.
	 */
	public void removeComment(Comment comment);

	/**
	 * Returns an instance of the <code>comments</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public Comment getComment(int index);

	/**
	 * Removes an instance from the <code>comments</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeCommentAt(int index);

	/**
	 * Gets the count of the <code>comments</code> property.
	 * 
	 * @return the property count.
	 */
	public int commentCount();

	/**
	 * Gets an iterator for the <code>comments</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator commentIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>comments</code> property.
	 * 
	 * @return an instance of an array of Comment.
	 */
	public Comment[] getComments();

	/**
	 * The <code>documentation</code> property key.
	 */
	public static final String documentationKey = "documentation";

	/**
	 * Sets the <code>documentation</code> property.
	 * 
	 * @param documentation
	 *            the new value.
	 */
	public void setDocumentation(String documentation);

	/**
	 * Returns the <code>documentation</code> property.
	 * 
	 * @return the property value.
	 */
	public String getDocumentation();

	/**
	 * Sets the <code>documentationFormat</code> property.
	 * 
	 * @param documentationFormat
	 *            the new value.
	 */
	public void setDocumentationFormat(String documentationFormat);

	/**
	 * Returns the <code>documentationFormat</code> property.
	 * 
	 * @return the property value.
	 */
	public String getDocumentationFormat();

	/**
	 * Returns the formatted <code>documentation</code> text.
	 * 
	 * @param rtfToXhtml
	 *            the conversion flag.
	 * @return the formatted text.
	 */
	public String formatDocumentation(boolean rtfToXhtml);

	/**
	 * The <code>voices</code> property key.
	 */
	public static final String voicesKey = "voices";

	/**
	 * Adds an instance to the <code>voices</code> property.
	 * 
	 * @param voice
	 *            the value to add.
	 */
	public void addVoice(Constraint2 voice);

	/**
	 * Removes an instance from the <code>voices</code> property.
	 * 
	 * @param voice
	 *            the value to remove.
	 */
	public void removeVoice(Constraint2 voice);

	/**
	 * Returns an instance of the <code>voices</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public Constraint2 getVoice(int index);

	/**
	 * Removes an instance from the <code>voices</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeVoiceAt(int index);

	/**
	 * Gets the count of the <code>voices</code> property.
	 * 
	 * @return the property count.
	 */
	public int voiceCount();

	/**
	 * Gets an iterator for the <code>voices</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator voiceIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>voices</code> property.
	 * 
	 * @return an instance of an array of Constraint2.
	 */
	public Constraint2[] getVoices();

	/**
	 * The <code>references</code> property key.
	 */
	public static final String referencesKey = "references";

	/**
	 * Adds an instance to the <code>references</code> property.
	 * 
	 * @param relationship
	 *            the value to add.
	 */
	public void addReference(Dependency relationship);

	/**
	 * Removes an instance from the <code>references</code> property.
	 * 
	 * @param relationship
	 *            the value to remove.
	 */
	public void removeReference(Dependency relationship);

	/**
	 * Returns an instance of the <code>references</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 * @return the instance at the given zero based position.
	 */
	public Dependency getReference(int index);

	/**
	 * Removes an instance from the <code>references</code> property.
	 * 
	 * @param index
	 *            the index relative to zero.
	 */
	public void removeReferenceAt(int index);

	/**
	 * Gets the count of the <code>references</code> property.
	 * 
	 * @return the property count.
	 */
	public int referenceCount();

	/**
	 * Gets an iterator for the <code>references</code> property.
	 * 
	 * @return an instance of <code>java.util.Iterator</code>.
	 */
	public Iterator referenceIterator();

	/**
	 * Returns an array container for the instances belonging to the
	 * <code>references</code> property.
	 * 
	 * @return an instance of an array of Dependency.
	 */
	public Dependency[] getReferences();

	/**
	 * The <code>transitFrom</code> property key.
	 */
	public static final String transitFromKey = "transitFrom";

	/**
	 * Sets the <code>transitFrom</code> property.
	 * 
	 * @param transitFrom
	 *            the new value.
	 */
	public void setTransitFromName(String transitFrom);

	/**
	 * Returns the <code>transitFrom</code> property.
	 * 
	 * @return the property value.
	 */
	public String getTransitFromName();

	/**
	 * The <code>transitTo</code> property key.
	 */
	public static final String transitToKey = "transitTo";

	/**
	 * Sets the <code>transitTo</code> property.
	 * 
	 * @param transitTo
	 *            the new value.
	 */
	public void setTransitToName(String transitTo);

	/**
	 * Returns the <code>transitTo</code> property.
	 * 
	 * @return the property value.
	 */
	public String getTransitToName();

	/**
	 * The <code>pmStatus</code> property key.
	 */
	public static final String pmStatusKey = "pmStatus";

	/**
	 * Sets the <code>pmStatus</code> property.
	 * 
	 * @param pmStatus
	 *            the new value.
	 */
	public void setPmStatus(Classifier3 pmStatus);

	/**
	 * Returns the <code>pmStatus</code> property.
	 * 
	 * @return the property value.
	 */
	public Classifier3 getPmStatus();

	/**
	 * The <code>pmDifficulty</code> property key.
	 */
	public static final String pmDifficultyKey = "pmDifficulty";

	/**
	 * Sets the <code>pmDifficulty</code> property.
	 * 
	 * @param pmDifficulty
	 *            the new value.
	 */
	public void setPmDifficulty(Classifier2 pmDifficulty);

	/**
	 * Returns the <code>pmDifficulty</code> property.
	 * 
	 * @return the property value.
	 */
	public Classifier2 getPmDifficulty();

	/**
	 * The <code>pmPriority</code> property key.
	 */
	public static final String pmPriorityKey = "pmPriority";

	/**
	 * Sets the <code>pmPriority</code> property.
	 * 
	 * @param pmPriority
	 *            the new value.
	 */
	public void setPmPriority(ModelElementHolder pmPriority);

	/**
	 * Returns the <code>pmPriority</code> property.
	 * 
	 * @return the property value.
	 */
	public ModelElementHolder getPmPriority();

	/**
	 * The <code>pmVersion</code> property key.
	 */
	public static final String pmVersionKey = "pmVersion";

	/**
	 * Sets the <code>pmVersion</code> property.
	 * 
	 * @param pmVersion
	 *            the new value.
	 */
	public void setPmVersion(Behavior2 pmVersion);

	/**
	 * Returns the <code>pmVersion</code> property.
	 * 
	 * @return the property value.
	 */
	public Behavior2 getPmVersion();

	/**
	 * The <code>pmIteration</code> property key.
	 */
	public static final String pmIterationKey = "pmIteration";

	/**
	 * Sets the <code>pmIteration</code> property.
	 * 
	 * @param pmIteration
	 *            the new value.
	 */
	public void setPmIteration(Association4 pmIteration);

	/**
	 * Returns the <code>pmIteration</code> property.
	 * 
	 * @return the property value.
	 */
	public Association4 getPmIteration();

	/**
	 * The <code>pmPhase</code> property key.
	 */
	public static final String pmPhaseKey = "pmPhase";

	/**
	 * Sets the <code>pmPhase</code> property.
	 * 
	 * @param pmPhase
	 *            the new value.
	 */
	public void setPmPhase(Operation2 pmPhase);

	/**
	 * Returns the <code>pmPhase</code> property.
	 * 
	 * @return the property value.
	 */
	public Operation2 getPmPhase();

	/**
	 * The <code>pmDiscipline</code> property key.
	 */
	public static final String pmDisciplineKey = "pmDiscipline";

	/**
	 * Sets the <code>pmDiscipline</code> property.
	 * 
	 * @param pmDiscipline
	 *            the new value.
	 */
	public void setPmDiscipline(AssociationElement pmDiscipline);

	/**
	 * Returns the <code>pmDiscipline</code> property.
	 * 
	 * @return the property value.
	 */
	public AssociationElement getPmDiscipline();

	/**
	 * The <code>pmAuthor</code> property key.
	 */
	public static final String pmAuthorKey = "pmAuthor";

	/**
	 * Sets the <code>pmAuthor</code> property.
	 * 
	 * @param pmAuthor
	 *            the new value.
	 */
	public void setPmAuthor(String pmAuthor);

	/**
	 * Returns the <code>pmAuthor</code> property.
	 * 
	 * @return the property value.
	 */
	public String getPmAuthor();

	/**
	 * The <code>pmCreateDateTime</code> property key.
	 */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	/**
	 * Sets the <code>pmCreateDateTime</code> property.
	 * 
	 * @param pmCreateDateTime
	 *            the new value.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime);

	/**
	 * Returns the <code>pmCreateDateTime</code> property.
	 * 
	 * @return the property value.
	 */
	public String getPmCreateDateTime();

	/**
	 * The <code>pmLastModified</code> property key.
	 */
	public static final String pmLastModifiedKey = "pmLastModified";

	/**
	 * Sets the <code>pmLastModified</code> property.
	 * 
	 * @param pmLastModified
	 *            the new value.
	 */
	public void setPmLastModified(String pmLastModified);

	/**
	 * Returns the <code>pmLastModified</code> property.
	 * 
	 * @return the property value.
	 */
	public String getPmLastModified();

	/**
	 * The <code>userID</code> property key.
	 */
	public static final String userIDKey = "userID";

	/**
	 * Sets the <code>userID</code> property.
	 * 
	 * @param userID
	 *            the new value.
	 */
	public void setUserID(String userID);

	/**
	 * Returns the <code>userID</code> property.
	 * 
	 * @return the property value.
	 */
	public String getUserID();

	/**
	 * The <code>userIDLastNumericValue</code> property key.
	 */
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * Sets the <code>userIDLastNumericValue</code> property.
	 * 
	 * @param userIDLastNumericValue
	 *            the new value.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue);

	/**
	 * Returns the <code>userIDLastNumericValue</code> property.
	 * 
	 * @return the property value.
	 */
	public int getUserIDLastNumericValue();

	/**
	 * The <code>messageType</code> property key.
	 */
	public static final String messageTypeKey = "messageType";

	/**
	 * Sets the <code>messageType</code> property.
	 * 
	 * @param messageType
	 *            the new value.
	 */
	public void setMessageType(ModelObject messageType);

	/**
	 * Returns the <code>messageType</code> property.
	 * 
	 * @return the property value.
	 */
	public ModelObject getMessageType();

}
