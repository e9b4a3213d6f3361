/*
 * Declares an element contract with comments, documentation, constraints, dependencies, owner and
 * role names, quality and planning fields, plus a collection of Port3 ports. Each collection comes
 * as a count, an array and a raw Iterator, with removal by object or by index. The key constants
 * repeat the values of the sibling interfaces, and rolesKey is added after the methods.
 */
package app.model;

import java.util.Iterator;

public interface RoleOwner extends ModelObject {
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

    void setQualityScore(int score);
    int getQualityScore();
    void setQualityReason(String reason);
    String getQualityReason();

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
     * Owner and role are Strings here with the same signatures as in ElementValue, so one class
     * can implement both interfaces with one pair of bodies.
     */
    void setOwnerName(String name);
    String getOwnerName();
    void setRoleName(String name);
    String getRoleName();
    /**
     * The parameter types, not the method names, say what each pair holds: setVersion takes a
     * Behavior2, setStatus an Association4 and setDifficulty an Operation2, separate from the
     * String-valued pm setters.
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
    /**
     * Ports follow the same pattern as comments, constraints and dependencies: add, remove by
     * object, get by index and remove by index.
     */
    void addPort(Port3 port);
    void removePort(Port3 port);
    Port3 getPort(int index);
    void removePortAt(int index);
    int getPortCount();
    Iterator portIterator();
    Port3[] getPorts();

    /**
     * Although it comes after the methods, it is an interface field like the keys at the top,
     * implicitly public, static and final.
     */
    public static final String rolesKey = "roles";
}
