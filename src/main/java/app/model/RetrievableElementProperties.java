/*
 * Contract for a model element with the common quality, comment, documentation, voice, reference,
 * transit, PM, author, timestamp and user ID properties, plus an owned list of retrieval
 * expressions. It has no stereotype, tagged-value, from/to model or code members. Its signatures
 * match ModelElementFields for every shared property, so one class can satisfy both with a single
 * set of methods.
 */
package app.model;

import java.util.Iterator;

public interface RetrievableElementProperties extends ModelObject {
    /**
     * The keys are sorted by name and have the same values as the like-named constants in
     * ModelElementFields. Only RETRIEVAL_EXPRESSIONS is new; neither ModelElementFields nor
     * ModelElementPropertyAccess defines it.
     */
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_VERSION = "pmVersion";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String REFERENCES = "references";
    public static final String RETRIEVAL_EXPRESSIONS = "retrievalExpressions";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    /**
     * The key is "userID", although the accessors below spell it UserId.
     */
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String VOICES = "voices";

    void setQualityScore(int score);

    int getQualityScore();

    void setQualityReason(String reason);

    String getQualityReason();

    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int getCommentCount();

    Iterator getCommentIterator();

    Comment[] getComments();

    /**
     * Documentation can be set and read in a stored form and a plain form; formatDocumentation
     * returns text shaped by its markup flag.
     */
    void setDocumentation(String documentation);

    String getDocumentation();

    void setDocumentationPlain(String documentation);

    String getDocumentationPlain();

    String formatDocumentation(boolean markup);

    void addVoice(Voice voice);

    void removeVoice(Voice voice);

    Voice getVoice(int index);

    void removeVoiceAt(int index);

    int getVoiceCount();

    Iterator getVoiceIterator();

    Voice[] getVoices();

    void addReference(Reference reference);

    void removeReference(Reference reference);

    Reference getReference(int index);

    void removeReferenceAt(int index);

    int getReferenceCount();

    Iterator getReferenceIterator();

    Reference[] getReferences();

    void setTransitFrom(String transitFrom);

    String getTransitFrom();

    void setTransitTo(String transitTo);

    String getTransitTo();

    /**
     * PM values use the same Pm types as ModelElementFields, not the classifier types of
     * ModelElementPropertyAccess.
     */
    void setPmStatus(PmStatus status);

    PmStatus getPmStatus();

    void setPmDifficulty(PmDifficulty difficulty);

    PmDifficulty getPmDifficulty();

    void setPmPriority(PmPriority priority);

    PmPriority getPmPriority();

    void setPmVersion(PmVersion version);

    PmVersion getPmVersion();

    void setPmIteration(PmIteration iteration);

    PmIteration getPmIteration();

    void setPmPhase(PmPhase phase);

    PmPhase getPmPhase();

    void setPmDiscipline(PmDiscipline discipline);

    PmDiscipline getPmDiscipline();

    void setPmAuthor(String author);

    String getPmAuthor();

    /**
     * Timestamps are plain strings, and this interface fixes no format for them.
     */
    void setPmCreateDateTime(String dateTime);

    String getPmCreateDateTime();

    void setPmLastModified(String lastModified);

    String getPmLastModified();

    void setUserId(String userId);

    String getUserId();

    void setUserIdLastNumericValue(int value);

    int getUserIdLastNumericValue();

    /**
     * Retrieval expressions follow the list pattern: add and remove by object, read and remove by
     * index, count, raw iterator and array. There is no bulk setter and no lookup by name.
     */
    void addRetrievalExpression(RetrievalExpression expression);

    void removeRetrievalExpression(RetrievalExpression expression);

    RetrievalExpression getRetrievalExpression(int index);

    void removeRetrievalExpressionAt(int index);

    int getRetrievalExpressionCount();

    Iterator getRetrievalExpressionIterator();

    RetrievalExpression[] getRetrievalExpressions();
}
