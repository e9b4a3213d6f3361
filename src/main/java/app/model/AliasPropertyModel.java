package app.model;

import java.util.Iterator;

/**
 * Model element with quality, documentation, project management,
 * foreign key and reference column properties.
 */
public interface AliasPropertyModel extends ModelObject
{

    /** Property key for the qualityScore property. */
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * Sets the quality score.
     * @param qualityScore the quality score
     */
    public void setQualityScore(int qualityScore);

    /**
     * Returns the quality score.
     * @return the quality score
     */
    public int getQualityScore();

    /** Property key for the qualityReason property. */
    public static final String QUALITY_REASON_KEY = "qualityReason";

    /** Property key for the comments property. */
    public static final String COMMENTS_KEY = "comments";

    /** Property key for the documentation property. */
    public static final String DOCUMENTATION_KEY = "documentation";

    /** Property key for the voices property. */
    public static final String VOICES_KEY = "voices";

    /** Property key for the references property. */
    public static final String REFERENCES_KEY = "references";

    /** Property key for the transitFrom property. */
    public static final String TRANSIT_FROM_KEY = "transitFrom";

    /** Property key for the transitTo property. */
    public static final String TRANSIT_TO_KEY = "transitTo";

    /** Property key for the pmStatus property. */
    public static final String PM_STATUS_KEY = "pmStatus";

    /** Property key for the pmDifficulty property. */
    public static final String PM_DIFFICULTY_KEY = "pmDifficulty";

    /** Property key for the pmPriority property. */
    public static final String PM_PRIORITY_KEY = "pmPriority";

    /** Property key for the pmVersion property. */
    public static final String PM_VERSION_KEY = "pmVersion";

    /** Property key for the pmIteration property. */
    public static final String PM_ITERATION_KEY = "pmIteration";

    /** Property key for the pmPhase property. */
    public static final String PM_PHASE_KEY = "pmPhase";

    /** Property key for the pmDiscipline property. */
    public static final String PM_DISCIPLINE_KEY = "pmDiscipline";

    /** Property key for the pmAuthor property. */
    public static final String PM_AUTHOR_KEY = "pmAuthor";

    /** Property key for the pmCreateDateTime property. */
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";

    /** Property key for the pmLastModified property. */
    public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";

    /** Property key for the userID property. */
    public static final String USER_ID_KEY = "userID";

    /** Property key for the userIDLastNumericValue property. */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    /**
     * Sets the reason given for the quality score.
     * @param qualityReason the reason given for the quality score
     */
    public void setQualityReason(String qualityReason);

    /**
     * Returns the reason given for the quality score.
     * @return the reason given for the quality score.
     */
    public String getQualityReason();

    /**
     * Adds a comment to this element.
     * @param comment the new comment to add
     */
    public void addComment(Comment comment);

    /**
     * Removes a comment from this element.
     * @param comment the comment to remove
     */
    public void removeComment(Comment comment);

    /**
     * Returns a comment at the specified location.
     * @param i the index of the comment
     * @return the requested comment
     */
    public Comment getComment(int i);

    /**
     * Removes the comment from the specified index.
     * @param index the index of the comment to remove.
     */
    public void removeCommentAt(int index);

    /**
     * Returns the number of comments.
     * @return the number of comments
     */
    public int getCommentCount();

    /**
     * Returns an iterator over the comments.
     * @return comments iterator
     */
    public Iterator iterateComments();

    /**
     * Returns the comments.
     * @return the comments
     */
    public Comment[] getComments();

    /**
     * Sets the plain documentation of this element.
     * @param documentationPlain the plain documentation
     */
    public void setDocumentation(String documentationPlain);

    /**
     * Returns the plain documentation of this element.
     * @return the plain documentation
     */
    public String getDocumentation();

    /**
     * Sets the documentation of this element.
     * @param documentation the new documentation string
     */
    public void setTransitFrom2(String documentation);

    /**
     * Returns the documentation of this element.
     * @return the documentation string
     */
    public String getTransitFrom();

    /**
     * Returns the documentation of this element.
     * @param formatTags whether to format the tags or not
     * @return the documentation
     */
    public String getDocumentation(boolean formatTags);

    /**
     * Adds a voice.
     * @param voice new voice to add
     */
    public void addVoice(Constraint2 voice);

    /**
     * Removes a voice.
     * @param voice voice to be removed
     */
    public void removeVoice(Constraint2 voice);


    /**
     * Returns the voice at the specified location.
     * @param i the index of the voice
     * @return a voice at the specified location
     */
    public Constraint2 getVoice(int i);


    /**
     * Removes the voice at the specified location.
     * @param index the index of the voice to remove
     */
    public void removeVoiceAt(int index);


    /**
     * Returns the number of voices.
     * @return the number of voices
     */
    public int getVoiceCount();

    /**
     * Returns an iterator over the voices.
     * @return an iterator over the voices
     */
    public Iterator iterateVoices();

    /**
     * Returns the voices.
     * @return the voices
     */
    public Constraint2[] getVoices();

    /**
     * Adds a reference.
     * @param reference the reference to add
     */
    public void addReference(Dependency reference);


    /**
     * Removes a reference.
     * @param reference the reference to remove
     */
    public void removeReference(Dependency reference);


    /**
     * Returns a reference at the specified location.
     * @param i the index of the element to return
     * @return the element at the specified location
     */
    public Dependency getReference(int i);


    /**
     * Removes a reference at the specified location.
     * @param index the index of the reference to remove
     */
    public void removeReferenceAt(int index);

    /**
     * Returns the number of references.
     * @return the number of references
     */
    public int getReferenceCount();

    /**
     * Returns an iterator over the references.
     * @return an iterator over the references
     */
    public Iterator iterateReferences();

    /**
     * Returns the references.
     * @return the references
     */
    public Dependency[] getReferences();

    /**
     * Sets the transitFrom value.
     * @param transitFrom the transitFrom value
     */
    public void setTransitFrom(String transitFrom);

    /**
     * Returns the transitFrom value.
     * @return the transitFrom value
     */
    public String getTransitFrom6();

    /**
     * Sets the transitTo value.
     * @param transitTo the transitTo value
     */
    public void setTransitTo(String transitTo);

    /**
     * Returns the transitTo value.
     * @return the transitTo value
     */
    public String getTransitTo();

    /**
     * Sets the project management status.
     * @param status the status
     */
    public void setPmStatus(Classifier3 status);

    /**
     * Returns the project management status.
     * @return the status
     */
    public Classifier3 getPmStatus();

    /**
     * Sets the project management difficulty.
     * @param difficulty the difficulty
     */
    public void setPmDifficulty(Classifier2 difficulty);

    /**
     * Returns the project management difficulty.
     * @return the difficulty
     */
    public Classifier2 getPmDifficulty();

    /**
     * Sets the project management priority.
     * @param priority the priority
     */
    public void setPmPriority(ModelElementHolder priority);

    /**
     * Returns the project management priority.
     * @return the priority
     */
    public ModelElementHolder getPmPriority();

    /**
     * Sets the project management version.
     * @param version the version
     */
    public void setPmVersion(Behavior2 version);

    /**
     * Returns the project management version.
     * @return the version
     */
    public Behavior2 getPmVersion();

    /**
     * Sets the project management iteration.
     * @param iteration the iteration
     */
    public void setPmIteration(Association4 iteration);

    /**
     * Returns the project management iteration.
     * @return the iteration
     */
    public Association4 getPmIteration();

    /**
     * Sets the project management phase.
     * @param phase the phase
     */
    public void setPmPhase(Operation2 phase);

    /**
     * Returns the project management phase.
     * @return the phase
     */
    public Operation2 getPmPhase();

    /**
     * Sets the project management discipline.
     * @param discipline the discipline
     */
    public void setPmDiscipline(AssociationElement discipline);

    /**
     * Returns the project management discipline.
     * @return the discipline
     */
    public AssociationElement getPmDiscipline();

    /**
     * Sets the author of this element.
     * @param author the author of this element
     */
    public void setPmAuthor(String author);

    /**
     * Returns the author of this element.
     * @return the author of this element
     */
    public String getPmAuthor();

    /**
     * Sets the creation date/time of this element.
     * @param createDateTime the creation date/time of this element
     */
    public void setPmCreateDateTime(String createDateTime);

    /**
     * Returns the creation date/time of this element.
     * @return the creation date/time of this element
     */
    public String getPmCreateDateTime();

    /** Property key for the foreignKey property. */
    public static final String FOREIGN_KEY_KEY = "foreignKey";

    /** Property key for the refColumn property. */
    public static final String REF_COLUMN_KEY = "refColumn";

    /**
     * Sets the last modification date/time of this element.
     * @param lastModified the last modification date/time of this element
     */
    public void setPmLastModified(String lastModified);

    /**
     * Returns the last modification date/time of this element.
     * @return the last modification date/time of this element
     */
    public String getPmLastModified();

    /**
     * Sets the user identifier of this element.
     * @param userId the user identifier of this element
     */
    public void setUserId(String userId);

    /**
     * Returns the user identifier of this element.
     * @return the user identifier of this element
     */
    public String getUserId();

    /**
     * Sets the last numeric value of the user identifier.
     * @param userIdLastNumericValue the last numeric value of the user identifier
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue);

    /**
     * Returns the last numeric value of the user identifier.
     * @return the last numeric value of the user identifier
     */
    public int getUserIdLastNumericValue();

    /**
     * Sets the foreign key.
     * @param foreignKey the foreign key
     */
    public void setForeignKey(PmPhaseValue foreignKey);

    /**
     * Returns the foreign key.
     * @return the foreign key
     */
    public PmPhaseValue getForeignKey();

    /**
     * Sets the referenced column.
     * @param refColumn the referenced column
     */
    public void setRefColumn(HibernateColumnMetadata refColumn);

    /**
     * Returns the referenced column.
     * @return the referenced column
     */
    public HibernateColumnMetadata getRefColumn();


}
