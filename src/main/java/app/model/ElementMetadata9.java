/*
 * Declares the metadata contract for a model object: a quality score and reason, rich and plain
 * documentation, three indexed collections of comments, voices and references, transit endpoints,
 * project-management attributes, user identifiers, a column mapping and a free value. Each
 * collection follows one pattern of add, remove by object, get and remove by index, count,
 * iterator and conversion to an array. Parent, owner, name and context accessors are declared here
 * too. The interface holds no logic, so every rule about ordering, nulls or index bounds lives in
 * implementations.
 */
package app.model;

import java.util.Iterator;

public interface ElementMetadata9 extends ModelObject {

    /**
     * Interface fields are implicitly public, static and final; these strings share their wording
     * with the accessors below, but nothing here ties a key to a method.
     */
    static final String qualityScoreKey = "qualityScore";
    static final String qualityReasonKey = "qualityReason";
    static final String commentsKey = "comments";
    static final String documentationKey = "documentation";
    static final String voicesKey = "voices";
    static final String referencesKey = "references";
    static final String transitFromKey = "transitFrom";
    static final String transitToKey = "transitTo";
    static final String pmStatusKey = "pmStatus";
    static final String pmDifficultyKey = "pmDifficulty";
    static final String pmPriorityKey = "pmPriority";
    static final String pmVersionKey = "pmVersion";
    static final String pmIterationKey = "pmIteration";
    static final String pmPhaseKey = "pmPhase";
    static final String pmDisciplineKey = "pmDiscipline";
    static final String pmAuthorKey = "pmAuthor";
    static final String pmCreateDateTimeKey = "pmCreateDateTime";
    static final String pmLastModifiedKey = "pmLastModified";
    static final String userIdKey = "userID";
    static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    static final String columnKey = "column";
    static final String valueKey = "value";

    void setQualityScore(int score);

    int getQualityScore();

    void setQualityReason(String reason);

    String getQualityReason();

    /**
     * Comments are held as ModelComment objects; index-based access implies an order, and how
     * out-of-range indices behave is left to the implementation.
     */
    void addComment(ModelComment comment);

    void removeComment(ModelComment comment);

    ModelComment getComment(int index);

    void removeCommentAt(int index);

    int commentCount();

    Iterator commentIterator();

    ModelComment[] toCommentArray();

    void setDocumentation(String documentation);

    String getDocumentation();

    /**
     * Documentation comes in two forms, rich and plain, each with its own setter and getter.
     */
    void setPlainDocumentation(String documentation);

    String getPlainDocumentation();

    /**
     * The flag picks one of the two documentation forms; this declaration does not fix which value
     * selects which.
     */
    String getDocumentationText(boolean plain);

    /**
     * Voices are Constraint2 values, managed with the same set of methods as comments.
     */
    void addVoice(Constraint2 voice);

    void removeVoice(Constraint2 voice);

    Constraint2 getVoice(int index);

    void removeVoiceAt(int index);

    int voiceCount();

    Iterator voiceIterator();

    Constraint2[] toVoiceArray();

    /**
     * References are Dependency values, again managed with the same pattern.
     */
    void addReference(Dependency reference);

    void removeReference(Dependency reference);

    Dependency getReference(int index);

    void removeReferenceAt(int index);

    int referenceCount();

    Iterator referenceIterator();

    Dependency[] toReferenceArray();

    void setTransitFrom(String transitFrom);

    String getTransitFrom();

    void setTransitTo(String transitTo);

    String getTransitTo();

    /**
     * Status, difficulty, priority, version, iteration, phase and discipline use their own types,
     * while author and both timestamps are plain strings.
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

    void setPmCreateDateTime(String createDateTime);

    String getPmCreateDateTime();

    void setPmLastModified(String lastModified);

    String getPmLastModified();

    void setUserId(String userId);

    String getUserId();

    /**
     * Kept next to the user ID as a separate int.
     */
    void setUserIdLastNumericValue(int value);

    int getUserIdLastNumericValue();

    /**
     * Column data is a HibernateColumnMetadata object.
     */
    void setColumn(HibernateColumnMetadata column);

    HibernateColumnMetadata getColumn();

    void setValue(String value);

    String getValue();

    void setParent(ModelObject modelObject);

    ModelObject getParent();

    String getName();

    ModelObject getOwner();

    Object getContext();

}
