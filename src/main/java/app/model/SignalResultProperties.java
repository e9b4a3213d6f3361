/*
 * Declares the properties of a model object: string constants for visibility values and property
 * keys, plus accessors for comments, voices, references, tagged values, stereotypes, documentation
 * and planning fields. Many key values match attribute names registered in SignalResultSchema, so
 * a rename must happen in both places. Collections are exposed as a count, an array and a raw
 * Iterator, and several can also be read by index, next to a separate current-index setter and
 * getter.
 */
package app.model;

import java.util.Iterator;

public interface SignalResultProperties extends ModelObject {

    /**
     * Visibility values are plain strings; "protected internal" contains a space.
     */
    public static final String unspecifiedValue = "Unspecified";
    public static final String privateVisibility = "private";
    public static final String protectedVisibility = "protected";
    public static final String packageVisibility = "package";
    public static final String protectedInternalVisibility = "protected internal";
    public static final String internalVisibility = "internal";
    public static final String publicVisibility = "public";

    /**
     * mustIsolate, leaf, visibility, stereotypes and taggedValues are not among the attributes
     * SignalResultSchema registers, while every key from qualityScore on is.
     */
    public static final String mustIsolate = "mustIsolate";
    public static final String leaf = "leaf";
    public static final String visibility = "visibility";
    public static final String stereotypes = "stereotypes";
    public static final String taggedValues = "taggedValues";
    public static final String qualityScore = "qualityScore";
    public static final String qualityReason = "qualityReason";
    public static final String comments = "comments";
    public static final String documentation = "documentation";
    public static final String voices = "voices";
    public static final String references = "references";
    public static final String transitFrom = "transitFrom";
    public static final String transitTo = "transitTo";
    public static final String pmStatus = "pmStatus";
    public static final String pmDifficulty = "pmDifficulty";
    public static final String pmPriority = "pmPriority";
    public static final String pmVersion = "pmVersion";
    public static final String pmIteration = "pmIteration";
    public static final String pmPhase = "pmPhase";
    public static final String pmDiscipline = "pmDiscipline";
    public static final String pmAuthor = "pmAuthor";
    public static final String pmCreateDateTime = "pmCreateDateTime";
    public static final String pmLastModified = "pmLastModified";
    /**
     * The value is "userID", with a capital ID, matching the schema attribute even though the
     * constant is named userId.
     */
    public static final String userId = "userID";
    public static final String userIdLastNumericValue = "userIDLastNumericValue";

    int getCommentCount();

    Attribute3[] getComments();

    /**
     * Raw Iterator: elements come back as Object, and callers must cast them.
     */
    Iterator iterateComments();

    int getVoiceCount();

    Attribute3[] getVoices();

    Iterator iterateVoices();

    int getReferenceCount();

    Association2[] getReferences();

    Iterator iterateReferences();

    int getPropertyCount();

    Association2[] getProperties();

    Iterator iterateProperties();

    void setMustIsolate(boolean value);

    boolean isMustIsolate();

    void setLeaf(boolean value);

    boolean isLeaf();

    void setVisibility(String value);

    String getVisibility();

    /**
     * Stereotypes and tagged values can be set as one String or handled item by item through the
     * typed add, remove and index methods below.
     */
    void setStereotypes(String value);

    void setTaggedValues(String value);

    void addTaggedValue(ClassifierDescriptor value);

    void removeTaggedValue(ClassifierDescriptor value);

    boolean hasStereotype(String value);

    int getStereotypeCount();

    String[] getStereotypeNames();

    Iterator iterateStereotypes();

    Iterator iterateTaggedValues();

    ClassifierDescriptor[] getTaggedValueArray();

    void setQualityScore(String value);

    void setQualityReason(String value);

    boolean hasQualityReason(String value);

    int getAttributeCount();

    String[] getAttributeNames();

    Iterator iterateAttributes();

    Iterator iterateOperations();

    ClassifierDescriptor[] getOperationArray();

    void addRelation(Namespace2 value);

    Namespace2 getRelation();

    void setTransitCount(int value);

    int getTransitCount();

    void setTransitFrom(String value);

    String getTransitFrom();

    void addVoice(Comment value);

    void removeVoice(Comment value);

    /**
     * getVoiceAt takes an explicit index, separate from the index stored by setVoiceIndex.
     */
    Comment getVoiceAt(int index);

    void setVoiceIndex(int index);

    int getVoiceIndex();

    Iterator iterateVoiceItems();

    Comment[] getVoiceArray();

    void setUserId(String value);

    String getUserId();

    void setUserName(String value);

    String getUserName();

    String getAuthorFlag(boolean value);

    void addDocumentation(Constraint2 value);

    void removeDocumentation(Constraint2 value);

    Constraint2 getDocumentationAt(int index);

    void setDocumentationIndex(int index);

    int getDocumentationIndex();

    Iterator iterateDocumentation();

    Constraint2[] getDocumentationArray();

    void addStereotypeItem(Dependency value);

    void removeStereotypeItem(Dependency value);

    Dependency getStereotypeAt(int index);

    void setStereotypeIndex(int index);

    int getStereotypeIndex();

    Iterator iterateStereotypeItems();

    Dependency[] getStereotypeItemArray();

    void setPmStatus(String value);

    String getPmStatus();

    void setPmDifficulty(String value);

    String getPmDifficulty();

    /**
     * Each Item accessor uses a different type from its String-valued counterpart; qualityScore,
     * for example, is set as a String here and as a Classifier3 item.
     */
    void setQualityScoreItem(Classifier3 value);

    Classifier3 getQualityScoreItem();

    void setQualityReasonItem(Classifier2 value);

    Classifier2 getQualityReasonItem();

    void setTransitFromItem(ModelElementHolder value);

    ModelElementHolder getTransitFromItem();

    void setTransitToItem(Behavior2 value);

    Behavior2 getTransitToItem();

    void setPmStatusItem(Association4 value);

    Association4 getPmStatusItem();

    void setPmDifficultyItem(Operation2 value);

    Operation2 getPmDifficultyItem();

    void setPmPriorityItem(AssociationElement value);

    AssociationElement getPmPriorityItem();

    void setPmVersion(String value);

    String getPmVersion();

    void setPmIteration(String value);

    String getPmIteration();

    void setPmPhase(String value);

    String getPmPhase();

    void setPmDiscipline(String value);

    String getPmDiscipline();

    /**
     * Priority is a plain int here, while pmPriority goes through an AssociationElement item.
     */
    void setPriority(int value);

    int getPriority();

}
