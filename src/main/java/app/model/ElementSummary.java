/*
 * Declares a narrower element contract than Element2, with stereotypes, tagged values, comments,
 * documentation, constraints, dependencies, an owner, quality and planning fields, but no
 * attribute, parameter, operation or connector collections. Collections come as a count, an array
 * and a raw Iterator, so callers cast what the Iterator returns. Comments here use addComment,
 * getComment and removeComment names rather than the association names Element2 uses. The key
 * constants repeat, with equal values, those in Element2.
 */
package app.model;

import java.util.Iterator;

public interface ElementSummary extends ModelObject {
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    void setStereotypeName(String s);
    void setTaggedValueName(String t);
    void addTaggedValue(ClassifierDescriptor t);
    void removeTaggedValue(ClassifierDescriptor t);
    boolean hasStereotype(String s);
    int getTaggedValueCount();
    /**
     * Stereotypes can be read two ways, getStereotypes here and getStereotypeNames below, both as
     * String arrays; getStereotypeCount sits beside the names form.
     */
    String[] getStereotypes();
    Iterator stereotypeIterator();
    Iterator taggedValueIterator();
    /**
     * getTaggedValues and getTaggedValueArray below both return ClassifierDescriptor arrays, and
     * as abstract interface methods a concrete implementer has to supply both.
     */
    ClassifierDescriptor[] getTaggedValues();
    void setVisibilityName(String visibility);
    void setComment(String comment);
    boolean hasTaggedValue(String tag);
    int getStereotypeCount();
    String[] getStereotypeNames();
    Iterator stereotypeNameIterator();
    /**
     * voiceIterator is the only voice accessor in this interface; there is no count or array form
     * as Element2 has.
     */
    Iterator voiceIterator();
    ClassifierDescriptor[] getTaggedValueArray();

    void setOwner(Namespace2 owner);
    Namespace2 getOwner();
    void setQualityScore(int score);
    int getQualityScore();
    void setQualityReason(String reason);
    String getQualityReason();

    void addComment(Comment comment);
    void removeComment(Comment comment);
    /**
     * Comments can be fetched or removed by position as well as by object.
     */
    Comment getComment(int index);
    void removeCommentAt(int index);
    int getCommentCount();
    Iterator commentIterator();
    Comment[] getComments();
    void setDocumentation(String documentation);
    String getDocumentation();
    void setTransitFrom(String transitFrom);
    String getTransitFrom();
    /**
     * getDocumentationFormatted takes a boolean html flag, beside the plain getDocumentation
     * string.
     */
    String getDocumentationFormatted(boolean html);

    void addConstraint(Constraint2 constraint);
    void removeConstraint(Constraint2 constraint);
    Constraint2 getConstraint(int index);
    void removeConstraintAt(int index);
    int getConstraintCount();
    Iterator constraintIterator();
    Constraint2[] getConstraints();
    void addDependency(Dependency dependency);
    void removeDependency(Dependency dependency);
    Dependency getDependency(int index);
    void removeDependencyAt(int index);
    int getDependencyCount();
    Iterator dependencyIterator();
    Dependency[] getDependencies();
    void setPmStatus(String status);
    String getPmStatus();
    void setPmDifficulty(String difficulty);
    String getPmDifficulty();
    /**
     * The parameter types, not the method names, say what each pair holds: setVersion takes a
     * Behavior2, setStatus an Association4 and setDifficulty an Operation2, separate from the
     * String pm setters.
     */
    void setClassifier(Classifier3 classifier);
    Classifier3 getClassifier();
    void setGeometry(Classifier2 geometry);
    Classifier2 getGeometry();
    void setStyle(ModelElementHolder pt);
    ModelElementHolder getStyle();
    void setVersion(Behavior2 area);
    Behavior2 getVersion();
    void setStatus(Association4 epSimple);
    Association4 getStatus();
    void setDifficulty(Operation2 pt);
    Operation2 getDifficulty();
    void setPriority(AssociationElement epSimple);
    AssociationElement getPriority();
    void setPmVersion(String version);
    String getPmVersion();
    void setPmIteration(String iteration);
    String getPmIteration();
    void setPmPhase(String phase);
    String getPmPhase();
    void setPmDiscipline(String discipline);
    String getPmDiscipline();
    void setIndex(int index);
    int getIndex();
}
