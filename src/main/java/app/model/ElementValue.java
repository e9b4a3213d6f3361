/*
 * Declares a contract for an element that carries an element id and a string value, together with
 * attribute, parameter, operation and connector collections as in Element2. It also covers
 * comments, constraints, dependencies, owner and role names, and quality and planning fields. Each
 * collection is offered as a count, an array and a raw Iterator whose elements callers cast. The
 * key constants add elementIdKey and valueKey, named after getElementId and getValue, and
 * otherwise repeat the values used by the sibling interfaces.
 */
package app.model;

import java.util.Iterator;

public interface ElementValue extends ModelObject {
    public static final String elementIdKey = "elementId";
    public static final String valueKey = "value";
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
    /**
     * The explicit public modifier is redundant on interface methods; these signatures match
     * Element2's, so one class can implement both interfaces with one set of bodies.
     */
    public int getAttributeCount();
    public Attribute3[] getAttributes();
    public Iterator attributeIterator();
    public int getParameterCount();
    public Attribute3[] getParameters();
    public Iterator parameterIterator();
    public int getOperationCount();
    public Association2[] getOperations();
    public Iterator operationIterator();
    public int getConnectorCount();
    public Association2[] getConnectors();
    public Iterator connectorIterator();

    /**
     * The element id and value are both Strings, unlike the int kept by setIndex and getIndex
     * below.
     */
    void setElementId(String elementId);
    String getElementId();
    void setValue(String value);
    String getValue();
    void setQualityScore(int score);
    int getQualityScore();
    void setQualityReason(String reason);
    String getQualityReason();

    /**
     * Comments are managed by object or by position.
     */
    void addComment(Comment comment);
    void removeComment(Comment comment);
    Comment getComment(int index);
    void removeCommentAt(int index);
    int getCommentCount();
    Iterator commentIterator();
    Comment[] getComments();
    void setDocumentation(String documentation);
    String getDocumentation();
    void setTransitFrom(String transitFrom);
    String getTransitFrom();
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
    /**
     * Owner and role are held as Strings here, whereas Element2 takes its owner as a Namespace2
     * object.
     */
    void setOwnerName(String name);
    String getOwnerName();
    void setRoleName(String name);
    String getRoleName();
    /**
     * The parameter types, not the method names, say what each pair holds: setVersion takes a
     * Behavior2, setStatus an Association4 and setPriority an AssociationElement, separate from
     * the String-valued pm setters.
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
