package app.model;

import java.util.Iterator;

public interface QualityRelationship extends ModelObject
{
    /**
     * These key strings are the same as in UmlElement7, so both interfaces name the same
     * properties.
     */
    String qualityScoreKey = "qualityScore";
    String qualityReasonKey = "qualityReason";
    String commentsKey = "comments";
    String documentationKey = "documentation";
    String voicesKey = "voices";
    String referencesKey = "references";
    String transitFromKey = "transitFrom";
    String transitToKey = "transitTo";
    String pmStatusKey = "pmStatus";
    String pmDifficultyKey = "pmDifficulty";
    String pmPriorityKey = "pmPriority";
    String pmVersionKey = "pmVersion";
    String pmIterationKey = "pmIteration";
    String pmPhaseKey = "pmPhase";
    String pmDisciplineKey = "pmDiscipline";
    String pmAuthorKey = "pmAuthor";
    String pmCreateDateTimeKey = "pmCreateDateTime";
    String pmLastModifiedKey = "pmLastModified";
    String userIdKey = "userID";
    String userIdNumericKey = "userIDLastNumericValue";

    /**
     * Adds a scoreEntry.
     */
    void addScore( ScoreEntry value);

    /**
     * Removes a scoreEntry.
     */
    void removeScore( ScoreEntry value);

    /**
     * Gets a scoreEntry by position.
     */
    ScoreEntry getScore(int elementIndex);

    /**
     * Removes a scoreEntry by position.
     */
    void removeScore(int elementIndex);

    /**
     * Fills array with scoreEntry.
     */
    void setScores( ScoreEntry[] value);

    /**
     * Gets count of scoreEntries.
     */
    int sizeScores();

    /**
     * Gets iterator for scoreEntries.
     */
    Iterator iteratorScores();

    /**
     * Gets array of scoreEntries.
     */
    ScoreEntry[] getScores();

    /**
     * Gets first scoreEntry.
     */
    ScoreEntry getFirstScore();

    /**
     * Gets scoreEntry with specified name.
     */
    ScoreEntry getScoreByName(String key);

    /**
     * Adds a reasonEntry.
     */
    void addReason( ReasonEntry value);

    /**
     * Removes a reasonEntry.
     */
    void removeReason( ReasonEntry value);

    /**
     * Gets a reasonEntry by position.
     */
    ReasonEntry getReason(int elementIndex);

    /**
     * Removes a reasonEntry by position.
     */
    void removeReason(int elementIndex);

    /**
     * Fills array with reasonEntry.
     */
    void setReasons( ReasonEntry[] value);

    /**
     * Gets count of reasonEntries.
     */
    int sizeReasons();

    /**
     * Gets iterator for reasonEntries.
     */
    Iterator iteratorReasons();

    /**
     * Gets array of reasonEntries.
     */
    ReasonEntry[] getReasons();

    /**
     * Gets first reasonEntry.
     */
    ReasonEntry getFirstReason();

    /**
     * Gets reasonEntry with specified name.
     */
    ReasonEntry getReasonByName(String key);

    /**
     * Removes an entry by position.
     */
    void removeEntry(int elementIndex);

    /**
     * Gets count of entries.
     */
    int sizeEntries();

    /**
     * Sets the version property.
     */
    void setVersion( String value);

    /**
     * Gets the version string.
     */
    String getVersion();

    /**
     * Adds a comment.
     */
    void addComment( Comment value);

    /**
     * Removes a comment.
     */
    void removeComment( Comment value);

    /**
     * Gets a comment by position.
     */
    Comment getComment(int elementIndex);

    /**
     * Removes a comment by position.
     */
    void removeComment(int elementIndex);

    /**
     * Gets count of comments.
     */
    int sizeComments();

    /**
     * Gets iterator for comments.
     */
    Iterator iteratorComments();

    /**
     * Gets array of comments.
     */
    Comment[] getComments();
    
    /**
     * Sets the documentation property.
     */
    void setDocumentationText( String value);

    /**
     * Gets the documentation string.
     */
    String getDocumentationText();

    /**
     * Sets the note.
     */
    void setNote( String value);
    /**
     * Gets the note.
     */
    String getNote();

    /**
     * Formats the documentation and note.
     */
    String formatDocumentation(boolean mode);
    
    /**
     * Adds a voice.
     */
    void addVoice( Constraint2 value);

    /**
     * Removes a voice.
     */
    void removeVoice( Constraint2 value);

    /**
     * Gets a voice by position.
     */
    Constraint2 getVoice(int elementIndex);

    /**
     * Removes a voice by position.
     */
    void removeVoice(int elementIndex);

    /**
     * Gets count of voices.
     */
    int sizeVoices();

    /**
     * Gets iterator for voices.
     */
    Iterator iteratorVoices();

    /**
     * Gets array of voices.
     */
    Constraint2[] getVoices();

    /**
     * Adds a reference.
     */
    void addReference( Dependency value);

    /**
     * Removes a reference.
     */
    void removeReference( Dependency value);

    /**
     * Gets a reference by position.
     */
    Dependency getReference(int elementIndex);

    /**
     * Removes a reference by position.
     */
    void removeReference(int elementIndex);

    /**
     * Gets count of references.
     */
    int sizeReferences();

    /**
     * Gets iterator for references.
     */
    Iterator iteratorReferences();

    /**
     * Gets array of references.
     */
    Dependency[] getReferences();

    /**
     * Sets the note property.
     */
    void setDocumentationNote( String value);

    /**
     * Gets the note string.
     */
    String getDocumentationNote();

    /**
     * Sets the second note property.
     */
    void setNoteText( String value);

    /**
     * Gets the second note string.
     */
    String getNoteText();

    /**
     * Link names overlap with UmlElement7 but the types differ. For example, getStatusLink returns
     * Behavior2 here and ModelElementHolder there.
     */
    void setPrimaryLink( Classifier3 value);

    Classifier3 getPrimaryLink();

    void setSecondaryLink( Classifier2 value);

    Classifier2 getSecondaryLink();

    void setTertiaryLink( ModelElementHolder value);

    ModelElementHolder getTertiaryLink();

    void setStatusLink( Behavior2 value);

    Behavior2 getStatusLink();

    /**
     * getOwnerLink returns Association4 here, unlike the Classifier2 of UmlElement7.
     */
    void setOwnerLink( Association4 value);

    Association4 getOwnerLink();

    void setAuthorLink( Operation2 value);

    Operation2 getAuthorLink();

    void setSupplierLink( AssociationElement value);

    AssociationElement getSupplierLink();

    /**
     * Status, priority, title and label are plain strings.
     */
    void setStatus( String value);

    String getStatus();

    void setPriority( String value);

    String getPriority();

    void setTitle( String value);

    String getTitle();

    void setLabel( String value);

    String getLabel();

    /**
     * Rank is a plain int.
     */
    void setRank(int value);
    int getRank();
}
