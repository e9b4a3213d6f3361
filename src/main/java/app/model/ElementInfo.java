package app.model;

import java.util.Iterator;

/**
 * Each string constant is the property name for one group of accessors below. USER_ID's value is
 * "userID", with a capital ID, so use the constants rather than retyping names. The index-based
 * get and remove methods for comments, voices and references address the same sequence as the
 * matching count and iterate methods.
 */
public interface ElementInfo
    extends ModelObject
{
    /**
     * Describes that change qualityScore.
     *
     */
    String QUALITY_SCORE = "qualityScore";

    /**
     * Describes that change qualityReason.
     *
     */
    String QUALITY_REASON = "qualityReason";

    /**
     * Describes that manage deliverable comment list.
     *
     */
    String COMMENTS = "comments";

    /**
     * Describes that change documentation.
     *
     */
    String DOCUMENTATION = "documentation";

    /**
     * Describes that manage voice array.
     *
     */
    String VOICES = "voices";

    /**
     * Describes that manage deliverable reference list.
     *
     */
    String REFERENCES = "references";

    /**
     * Describes that manage transitFrom
     *
     */
    String TRANSIT_FROM = "transitFrom";

    /**
     * Describes that manage transitTo
     *
     */
    String TRANSIT_TO = "transitTo";

    /**
     * Describes that manage pmStatus
     *
     */
    String PM_STATUS = "pmStatus";

    /**
     * Describes that manage difficulty
     *
     */
    String PM_DIFFICULTY = "pmDifficulty";

    /**
     * Describes that manage priority
     *
     */
    String PM_PRIORITY = "pmPriority";

    /**
     * Describes that manage version
     *
     */
    String PM_VERSION = "pmVersion";

    /**
     * Describes that manage iteration
     *
     */
    String PM_ITERATION = "pmIteration";

    /**
     * Describes that manage phase
     *
     */
    String PM_PHASE = "pmPhase";

    /**
     * Describes that manage discipline
     *
     */
    String PM_DISCIPLINE = "pmDiscipline";

    /**
     * Describes that manage pmAuthor
     *
     */
    String PM_AUTHOR = "pmAuthor";

    /**
     * Describes that manage pmCreateDateTime
     *
     */
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * Describes that manage pmLastModified
     *
     */
    String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Describes that manage userId.
     *
     */
    String USER_ID = "userID";

    /**
     * Describes that the last numerical value of user id.
     *
     */
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Sets the quality score of an deliverable.
     *
     * @param qualityScore The quality score of an deliverable to set.
     */
    void setQualityScore( int qualityScore );

    /**
     * Returns the quality score of an deliverable.
     *
     * @return The quality score of an deliverable.
     */
    int getQualityScore();

    /**
     * Sets the quality reason of an deliverable.
     *
     * @param qualityReason The quality reason of an deliverable to
     * set.
     */
    void setQualityReason( String qualityReason );

    /**
     * Returns the quality reason of an deliverable.
     *
     * @return The quality reason of an deliverable.
     */
    String getQualityReason();

    /**
     * Adds the specified comment to the collection of comments 
     * associated with this deliverable.
     *
     * @param comment A comment to add to this deliverable.
     */
    void addComment( Comment comment );

    /**
     * Removes the specified comment matching the identity from this 
     * deliverable.
     *
     * @param comment A comment to be removed from this deliverable.
     */
    void removeComment( Comment comment );

    /**
     * Returns the specified comment on this deliverable.
     *
     * @param index The index of the comment to return.
     * @return The specified comment on this deliverable.
     */
    Comment getComment( int index );

    /**
     * Removes the specified comment from this deliverable.
     *
     * @param index The index of the comment to be removed from this
     * deliverable.
     */
    void removeCommentAt( int index );

    /**
     * Returns the number of comments of this deliverable.
     *
     * @return The number of comments.
     */
    int getCommentCount();

    /**
     * Returns a iterator that enumerates the comments of this 
     * deliverable.
     *
     * @return An iterator that enumerates the comments of this 
     * deliverable.
     */
    Iterator iterateComments();

    /**
     * Returns the collection of comments for an deliverable.
     *
     * @return The collection of comments for an deliverable.
     */
    Comment[] getComments();

    /**
     * Sets the documentation to this deliverable.
     *
     * @param documentation the documentation to be set.
     */
    void setDocumentation( String documentation );

    /**
     * Returns the documentation of an deliverable.
     *
     * @return The documentation of an deliverable.
     */
    String getDocumentation();

    /**
     * Sets voice references of this deliverable.
     *
     * @param voices The voice names of this deliverable to be set.
     */
    void setVoices( String voices );

    /**
     * Returns the voice references of this deliverable.
     *
     * @return The voice names of this deliverable.
     */
    String getVoices();

    /**
     * Describe all references of this model objects.
     *
     * @param includeVoice whether voice names are included
     * @return Return reference names or voice names of this
     * deliverable.
     */
    String describeReferences( boolean includeVoice );

    /**
     * Adds a client voice on this deliverable.
     *
     * @param voice The client voice to add.
     */
    void addVoice( Constraint2 voice );

    /**
     * Removes the specified client voice from this deliverable.
     *
     * @param voice The client voice to be removed.
     */
    void removeVoice( Constraint2 voice );

    /**
     * Returns a client voice of this deliverable.
     *
     * @param index The index of the to return.
     * @return a client voice.
     */
    Constraint2 getVoice( int index );

    /**
     * Removes the specified client voice from this deliverable.
     *
     * @param index The index of the requirement to be removed from
     * this deliverable.
     */
    void removeVoiceAt( int index );

    /**
     * Returns the number of client voices of this deliverable.
     *
     * @return The number of client voices.
     */
    int getVoiceCount();

    /**
     * Returns a iterator that enumerates client voices of this 
     * deliverable.
     *
     * @return A iterator that enumerates client voices of this 
     * deliverable.
     */
    Iterator iterateVoices();

    /**
     * Returns all client voices of this deliverable.
     *
     * @return A array of requirements that enumerates client voices
     * of this deliverable.
     */
    Constraint2[] getVoiceArray();

    /**
     * Adds an deliverable reference to this deliverable.
     *
     * @param reference An deliverable reference to add to this
     * deliverable.
     */
    void addReference( Dependency reference );

    /**
     * Removes the specified deliverable reference matching the
     * identity from this deliverable.
     *
     * @param reference A reference to be removed from this
     * deliverable.
     */
    void removeReference( Dependency reference );

    /**
     * Returns a reference on this deliverable.
     *
     * @param index The index of the deliverable reference to return.
     * @return a reference on this deliverable.
     */
    Dependency getReference( int index );

    /**
     * Removes the specified reference from an deliverable.
     *
     * @param index The index of the deliverable reference to be
     * removed from this deliverable.
     */
    void removeReferenceAt( int index );

    /**
     * Returns the number of references of this deliverable.
     *
     * @return The number of references.
     */
    int getReferenceCount();

    /**
     * Returns a iterator that enumerates all references of an
     * deliverable.
     *
     * @return A iterator that enumerates all references of an
     * deliverable.
     */
    Iterator iterateReferences();

    /**
     * Returns an array of all references of this deliverable.
     *
     * @return An array of all references of this deliverable.
     */
    Dependency[] getReferenceArray();

    /**
     * Sets the name of the element from which this element was 
     * transited.
     *
     * @param from The name of the element from which this element was
     * transited.
     */
    void setTransitFrom( String from );

    /**
     * Returns the name of the element from which this element was 
     * transited.
     *
     * @return The name of the element from which this element was
     * transited.
     */
    String getTransitFrom();

    /**
     * Sets the name of the element that this element will transit 
     * to.
     *
     * @param to The name of the element that this element will 
     * transit to.
     */
    void setTransitTo( String to );

    /**
     * Returns the name of the element that this element will transit
     * to.
     *
     * @return The name of the element that this element will transit
     * to.
     */
    String getTransitTo();

    /**
     * Sets the statusType of an deliverable.
     *
     * @param pmStatus The statusType of this deliverable to set.
     */
    void setPmStatus( Classifier3 pmStatus );

    /**
     * Returns the status type of this deliverable.
     *
     * @return The status type of this deliverable.
     */
    Classifier3 getPmStatus();

    /**
     * Sets the difficultyType of an deliverable.
     *
     * @param pmDifficulty The difficultyType of this deliverable to 
     * set.
     */
    void setPmDifficulty( Classifier2 pmDifficulty );

    /**
     * Returns the difficulty type of this deliverable.
     *
     * @return The difficulty type of this deliverable.
     */
    Classifier2 getPmDifficulty();

    /**
     * Sets the priority of this deliverable.
     *
     * @param pmPriority The priority of this deliverable to set.
     */
    void setPmPriority( ModelElementHolder pmPriority );

    /**
     * Returns the priority of this deliverable.
     *
     * @return The priority of this deliverable.
     */
    ModelElementHolder getPmPriority();

    /**
     * Sets release version of an deliverable.
     *
     * @param pmVersion The version of this deliverable to set.
     */
    void setPmVersion( Behavior2 pmVersion );

    /**
     * Returns the version of this deliverable.
     *
     * @return The version of this deliverable.
     */
    Behavior2 getPmVersion();

    /**
     * Sets iteration of this deliverable.
     *
     * @param pmIteration The iteration of this deliverable to be set.
     */
    void setPmIteration( Association4 pmIteration );

    /**
     * Returns the iteration of this deliverable.
     *
     * @return The iteration of this deliverable.
     */
    Association4 getPmIteration();

    /**
     * Sets phase of this deliverable.
     *
     * @param pmPhase The phase of this deliverable to be set.
     */
    void setPmPhase( Operation2 pmPhase );

    /**
     * Returns the phase of this deliverable.
     *
     * @return The phase of this deliverable.
     */
    Operation2 getPmPhase();

    /**
     * Sets discipline of this deliverable.
     *
     * @param pmDiscipline The discipline of this deliverable to be 
     * set.
     */
    void setPmDiscipline( AssociationElement pmDiscipline );

    /**
     * Returns the discipline of this deliverable.
     *
     * @return The discipline of this deliverable.
     */
    AssociationElement getPmDiscipline();

    /**
     * Sets author of this deliverable.
     *
     * @param pmAuthor The author of this deliverable to set.
     */
    void setPmAuthor( String pmAuthor );

    /**
     * Returns the author of this deliverable.
     *
     * @return The author of this deliverable.
     */
    String getPmAuthor();

    /**
     * Sets the create date and time of an deliverable.
     *
     * @param pmCreateDateTime The create date and time of this
     * deliverable to set.
     */
    void setPmCreateDateTime( String pmCreateDateTime );

    /**
     * Returns the create date and time of this deliverable.
     *
     * @return The create date and time of this deliverable.
     */
    String getPmCreateDateTime();

    /**
     * Sets the last modified date and time of an deliverable.
     *
     * @param pmLastModified The last modified date and time of this
     * deliverable to be set.
     */
    void setPmLastModified( String pmLastModified );

    /**
     * Returns the last modified date and time of this deliverable.
     *
     * @return The last modified date and time of this deliverable.
     */
    String getPmLastModified();

    /**
     * Sets the user id of this deliverable.
     *
     * @param id The user id of this deliverable.
     */
    void setUserId( String id );

    /**
     * Returns the user id of this deliverable.
     *
     * @return The user id of this deliverable.
     */
    String getUserId();

    /**
     * Sets the maximum part of user id of this deliverable.
     *
     * @param value The maximum part of user id of this deliverable.
     */
    void setUserIdLastNumericValue( int value );

    /**
     * Returns the maximum part of user id of this deliverable.
     *
     * @return The maximum part of user id of this deliverable.
     */
    int getUserIdLastNumericValue();
}
