/*
 * Declares the contract for a model element that owns several child collections (attributes,
 * parameters, operations, connectors, comments, constraints, dependencies, tagged values,
 * stereotypes, voices, references), plus scalar settings such as visibility, hidden and final
 * flags, an owner, a quality score and planning fields. Each collection is exposed as a count, an
 * array or a raw Iterator, and usually as all three. Because the Iterator is raw it yields Object,
 * so every caller casts to the element type itself. The string constants give fixed names shared
 * by every implementer.
 */
package app.model;

import java.util.Iterator;

public interface Element2 extends ModelObject {
    int getAttributeCount();
    /**
     * Attributes and parameters share the Attribute3 element type, and operations and connectors
     * share Association2, so the element type alone does not tell these collections apart; a
     * caller must go through the matching getter.
     */
    Attribute3[] getAttributes();
    Iterator attributeIterator();
    int getParameterCount();
    Attribute3[] getParameters();
    Iterator parameterIterator();
    int getOperationCount();
    Association2[] getOperations();
    Iterator operationIterator();
    int getConnectorCount();
    Association2[] getConnectors();
    Iterator connectorIterator();
    void setHidden(boolean isHidden);
    boolean isHidden();
    void setFinal(boolean isFinal);
    boolean isFinal();
    void setVisibilityName(String visibility);
    String getVisibilityName();
    void setStereotypeName(String s);
    void setTaggedValueName(String t);
    /**
     * Tagged values are added and removed as ClassifierDescriptor objects, while hasTaggedValue
     * checks by a String tag, so a check by name needs no descriptor instance.
     */
    void addTaggedValue(ClassifierDescriptor t);
    void removeTaggedValue(ClassifierDescriptor t);
    boolean hasStereotype(String s);
    int getTaggedValueCount();
    String[] getStereotypes();
    Iterator stereotypeIterator();
    Iterator taggedValueIterator();
    ClassifierDescriptor[] getTaggedValues();
    void setComment(String comment);
    void setDocumentation(String doc);
    boolean hasTaggedValue(String tag);
    int getVoiceCount();
    String[] getVoices();
    Iterator voiceIterator();
    Iterator referenceIterator();
    ClassifierDescriptor[] getReferences();

    void setOwner(Namespace2 owner);
    Namespace2 getOwner();
    void setQualityScore(int score);
    int getQualityScore();
    void setQualityReason(String reason);
    String getQualityReason();

    /**
     * Comments attached to the element go through methods named for associations but typed
     * Comment; they can be removed either by the object itself or by position.
     */
    void addAssociation(Comment comment);
    void removeAssociation(Comment comment);
    Comment getAssociation(int index);
    void removeAssociationAt(int index);
    int getAssociationCount();
    Iterator associationIterator();
    Comment[] getAssociations();
    void setTransitFrom(String transitFrom);
    String getTransitFrom();
    void setTransitTo(String transitTo);
    String getTransitTo();
    /**
     * Unlike getPmStatus, which takes no argument, getPmStatusLabel takes a flag for a short or
     * full form.
     */
    String getPmStatusLabel(boolean shortForm);
    /**
     * Visibility values are plain strings; interface fields are implicitly public, static and
     * final, so every implementer and caller sees these same constants, and a visibility read from
     * elsewhere should be compared with equals, not ==.
     */
    static final String visibilityUnspecified = "Unspecified";
    static final String visibilityPrivate = "private";
    static final String visibilityProtected = "protected";
    static final String visibilityPackage = "package";
    static final String visibilityProtectedInternal = "protected internal";
    static final String visibilityInternal = "internal";
    static final String visibilityPublic = "public";

    /**
     * Each value equals the name of a matching property, e.g. qualityScoreKey is "qualityScore"
     * beside getQualityScore; the sibling interfaces repeat many of these names, so a class
     * implementing two of them must qualify such a key, since an unqualified name inherited from
     * both is ambiguous and does not compile.
     */
    public static final String mustIsolateKey = "mustIsolate";
    public static final String leafKey = "leaf";
    public static final String visibilityKey = "visibility";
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
     * Behavior2 and setStatus an Association4, separate from the String-valued setPmVersion and
     * setPmStatus.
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
