package app.model;

import java.util.Iterator;

/**
 * Describes a test case specification in the model.
 */
public interface TestCaseSpec extends ModelObject {

    /** The quality score key. */
    public static final String qualityScoreKey = "qualityScore";

    /** The quality reason key. */
    public static final String qualityReasonKey = "qualityReason";

    /** The comments key. */
    public static final String commentsKey = "comments";

    /** The documentation key. */
    public static final String documentationKey = "documentation";

    /** The voices key. */
    public static final String voicesKey = "voices";

    /** The references key. */
    public static final String referencesKey = "references";

    /** The transit from key. */
    public static final String transitFromKey = "transitFrom";

    /** The transit to key. */
    public static final String transitToKey = "transitTo";

    /** The pm status key. */
    public static final String pmStatusKey = "pmStatus";

    /** The pm difficulty key. */
    public static final String pmDifficultyKey = "pmDifficulty";

    /** The pm priority key. */
    public static final String pmPriorityKey = "pmPriority";

    /** The pm version key. */
    public static final String pmVersionKey = "pmVersion";

    /** The pm iteration key. */
    public static final String pmIterationKey = "pmIteration";

    /** The pm phase key. */
    public static final String pmPhaseKey = "pmPhase";

    /** The pm discipline key. */
    public static final String pmDisciplineKey = "pmDiscipline";

    /** The pm author key. */
    public static final String pmAuthorKey = "pmAuthor";

    /** The pm create date time key. */
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";

    /** The pm last modified key. */
    public static final String pmLastModifiedKey = "pmLastModified";

    /** The user id key. */
    public static final String userIdKey = "userID";

    /** The user id last numeric value key. */
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /** The testing procedure container key. */
    public static final String testingProcedureContainerKey = "testingProcedureContainer";

    /** The procedure key. */
    public static final String procedureKey = "procedure";

    /** The expected results key. */
    public static final String expectedResultsKey = "expectedResults";

    /**
     * Sets the quality score.
     *
     * @param qualityScore the new quality score
     */
    public void setQualityScore(int qualityScore);

    /**
     * Returns the quality score.
     *
     * @return the quality score
     */
    public int getQualityScore();

    /**
     * Sets the quality reason.
     *
     * @param qualityReason the new quality reason
     */
    public void setQualityReason(String qualityReason);

    /**
     * Returns the quality reason.
     *
     * @return the quality reason
     */
    public String getQualityReason();

    /**
     * Adds the given comment to the list of comments.
     *
     * @param comment the comment
     */
    public void addComment(Comment comment);

    /**
     * Removes the given comment from the list of comments.
     *
     * @param comment the comment
     */
    public void removeComment(Comment comment);

    /**
     * Returns the comment with the given index in the list of comments.
     *
     * @param index the index
     *
     * @return the comment with the given index
     */
    public Comment getComment(int index);

    /**
     * Removes the comment with the given index from the list of comments.
     *
     * @param index the index
     */
    public void removeCommentAt(int index);

    /**
     * Returns the number of comments.
     *
     * @return the number of comments
     */
    public int countComments();

    /**
     * Returns an iterator through the comments.
     *
     * @return an iterator through the comments
     */
    public Iterator iterateComments();

    /**
     * Returns an array of the comments.
     *
     * @return an array of the comments
     */
    public Comment[] getComments();

    /**
     * Sets the documentation.
     *
     * @param documentation the new documentation
     */
    public void setDocumentation(String documentation);

    /**
     * Returns the documentation.
     *
     * @return the documentation
     */
    public String getDocumentation();

    /**
     * Sets the description of the voices.
     *
     * @param voices the new description of the voices
     */
    public void setVoices(String voices);

    /**
     * Returns the description of the voices.
     *
     * @return the description of the voices
     */
    public String getVoices();

    /**
     * Builds a description of the voices.
     *
     * @return the description of the voices
     */
    public String describeVoices(boolean localize);

    /**
     * Adds the given voice to the list of voices.
     *
     * @param voice the voice
     */
    public void addVoice(Constraint2 voice);

    /**
     * Removes the given voice from the list of voices.
     *
     * @param voice the voice
     */
    public void removeVoice(Constraint2 voice);

    /**
     * Returns the voice with the given index in the list of voices.
     *
     * @param index the index
     *
     * @return the voice with the given index
     */
    public Constraint2 getVoice(int index);

    /**
     * Removes the voice with the given index from the list of voices.
     *
     * @param index the index
     */
    public void removeVoiceAt(int index);

    /**
     * Returns the number of voices.
     *
     * @return the number of voices
     */
    public int countVoices();

    /**
     * Returns an iterator through the voices.
     *
     * @return an iterator through the voices
     */
    public Iterator iterateVoices();

    /**
     * Returns the voices as an array.
     *
     * @return the voices as an array
     */
    public Constraint2[] getVoiceArray();

    /**
     * Adds the given reference to the list of references.
     *
     * @param reference the reference
     */
    public void addReference(Dependency reference);

    /**
     * Removes the given reference from the list of references.
     *
     * @param reference the reference
     */
    public void removeReference(Dependency reference);

    /**
     * Returns the reference with the given index in the list of references.
     *
     * @param index the index
     *
     * @return the reference with the given index
     */
    public Dependency getReference(int index);

    /**
     * Removes the reference with the given index from the list of references.
     *
     * @param index the index
     */
    public void removeReferenceAt(int index);

    /**
     * Returns the number of references.
     *
     * @return the number of references
     */
    public int countReferences();

    /**
     * Returns an iterator through the references.
     *
     * @return an iterator through the references
     */
    public Iterator iterateReferences();

    /**
     * Returns the references as an array.
     *
     * @return the references as an array
     */
    public Dependency[] getReferenceArray();

    /**
     * Sets the transit from.
     *
     * @param transitFrom the new transit from
     */
    public void setTransitFrom(String transitFrom);

    /**
     * Returns the transit from.
     *
     * @return the transit from
     */
    public String getTransitFrom();

    /**
     * Sets the transit to.
     *
     * @param transitTo the new transit to
     */
    public void setTransitTo(String transitTo);

    /**
     * Returns the transit to.
     *
     * @return the transit to
     */
    public String getTransitTo();

    /**
     * Sets the testing procedure container.
     *
     * @param testingProcedureContainer the new testing procedure container
     */
    public void setTestingProcedureContainer(Classifier3 testingProcedureContainer);

    /**
     * Returns the testing procedure container.
     *
     * @return the testing procedure container
     */
    public Classifier3 getTestingProcedureContainer();

    /**
     * Sets the testing procedure.
     *
     * @param testingProcedure the new testing procedure
     */
    public void setProcedure(Classifier2 testingProcedure);

    /**
     * Returns the testing procedure.
     *
     * @return the testing procedure
     */
    public Classifier2 getProcedure();

    /**
     * Sets the expected results.
     *
     * @param expectedResults the new expected results
     */
    public void setExpectedResults(ModelElementHolder expectedResults);

    /**
     * Returns the expected results.
     *
     * @return the expected results
     */
    public ModelElementHolder getExpectedResults();

    /**
     * Sets the pm phase.
     *
     * @param pmPhase the new pm phase
     */
    public void setPmPhase(Behavior2 pmPhase);

    /**
     * Returns the pm phase.
     *
     * @return the pm phase
     */
    public Behavior2 getPmPhase();

    /**
     * Sets the pm priority.
     *
     * @param pmPriority the new pm priority
     */
    public void setPmPriority(Association4 pmPriority);

    /**
     * Returns the pm priority.
     *
     * @return the pm priority
     */
    public Association4 getPmPriority();

    /**
     * Sets the pm iteration.
     *
     * @param pmIteration the new pm iteration
     */
    public void setPmIteration(Operation2 pmIteration);

    /**
     * Returns the pm iteration.
     *
     * @return the pm iteration
     */
    public Operation2 getPmIteration();

    /**
     * Sets the pm version.
     *
     * @param pmVersion the new pm version
     */
    public void setPmVersion(AssociationElement pmVersion);

    /**
     * Returns the pm version.
     *
     * @return the pm version
     */
    public AssociationElement getPmVersion();

    /**
     * Sets the pm difficulty.
     *
     * @param pmDifficulty the new pm difficulty
     */
    public void setPmDifficulty(String pmDifficulty);

    /**
     * Returns the pm difficulty.
     *
     * @return the pm difficulty
     */
    public String getPmDifficulty();

    /**
     * Sets the pm discipline.
     *
     * @param pmDiscipline the new pm discipline
     */
    public void setPmDiscipline(String pmDiscipline);

    /**
     * Returns the pm discipline.
     *
     * @return the pm discipline
     */
    public String getPmDiscipline();

    /**
     * Sets the pm author.
     *
     * @param pmAuthor the new pm author
     */
    public void setPmAuthor(String pmAuthor);

    /**
     * Returns the pm author.
     *
     * @return the pm author
     */
    public String getPmAuthor();

    /**
     * Sets the pm create date time.
     *
     * @param pmCreateDateTime the new pm create date time
     */
    public void setPmCreateDateTime(String pmCreateDateTime);

    /**
     * Returns the pm create date time.
     *
     * @return the pm create date time
     */
    public String getPmCreateDateTime();

    /**
     * Sets the user id numeric value.
     *
     * @param userIdNumeric the new user id numeric value
     */
    public void setUserIdNumeric(int userIdNumeric);

    /**
     * Returns the user id numeric value.
     *
     * @return the user id numeric value
     */
    public int getUserIdNumeric();

    /**
     * Sets the user id.
     *
     * @param userId the new user id
     */
    public void setUserId(UserIdentity userId);

    /**
     * Returns the user id object.
     *
     * @return the user id object
     */
    public UserIdentity getUserIdObject();

    /**
     * Sets the user id.
     *
     * @param userId the new user id
     */
    public void setUserIdText(String userId);

    /**
     * Returns the user id as a string.
     *
     * @return the user id as a string
     */
    public String getUserIdText();

    /**
     * Sets the creator name.
     *
     * @param creatorName the new creator name
     */
    public void setCreatorName(String creatorName);

    /**
     * Returns the creator name.
     *
     * @return the creator name
     */
    public String getCreatorName();

}
