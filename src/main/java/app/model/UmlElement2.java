package app.model;

import java.util.Iterator;

/**
 * Model element contract covering stereotypes, comments, references, documentation and pm
 * properties.
 */
public interface UmlElement2 extends Attribute3
{
    // Property keys.
    String STEREOTYPES = "stereotypes";
    /**
     * These keys name properties in change events and descriptor lookups. For example,
     * ElementProxy asks for the "stereotypes" property by this exact string, so a key's value must
     * not change independently of its users.
     */
    String TAGGED_VALUES = "taggedValues";
    String QUALITY_SCORE = "qualityScore";
    String QUALITY_REASON = "qualityReason";
    String COMMENTS = "comments";
    String DOCUMENTATION = "documentation";
    String VOICES = "voices";
    String REFERENCES = "references";
    String TRANSIT_FROM = "transitFrom";
    String TRANSIT_TO = "transitTo";
    String PM_STATUS = "pmStatus";
    String PM_DIFFICULTY = "pmDifficulty";
    String PM_PRIORITY = "pmPriority";
    String PM_VERSION = "pmVersion";
    String PM_ITERATION = "pmIteration";
    String PM_PHASE = "pmPhase";
    String PM_DISCIPLINE = "pmDiscipline";
    String PM_AUTHOR = "pmAuthor";
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    String PM_LAST_MODIFIED = "pmLastModified";
    String USER_ID = "userID";
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    void addEffect(String stereotypeName);

    void removeEffect(String stereotypeName);

    /**
     * Implementations may reject a null stereotype or one whose caption differs from the element's
     * model type.
     */
    void addRelatedElement(app.model.ClassifierDescriptor stereotype);

    void removeRelatedElement(app.model.ClassifierDescriptor stereotype);

    boolean hasEffect(String stereotypeName);

    int getEffectCount();

    /**
     * May return null when the element has no stereotype list.
     */
    String[] getStereotypes();

    Iterator stereotypeIterator();

    Iterator getRelatedElementIterator();

    app.model.ClassifierDescriptor[] getRelatedElements();

    void setQualityReason(String qualityReason);

    void setTransitTo(String status);

    boolean hasQualityReason(String qualityReason);

    int stereotypeCount();

    String[] getQualityReasons();

    Iterator qualityReasonIterator();

    Iterator commentIterator();

    ClassifierDescriptor[] getComments2();

    /**
     * Passing null clears the value.
     */
    void setDiagram(Namespace2 attribute);

    Namespace2 getDiagram();

    void setQualityScore(int score);

    int getQualityScore();

    void setTransitFrom(String reason);

    String getQualityReason();

    void addComment(Comment attribute);

    void removeComment(Comment attribute);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int commentCount();

    Iterator commentIterator2();

    /**
     * May return null instead of an empty array.
     */
    Comment[] getComments();

    void setDocumentation(String documentation);

    String getDocumentation();

    void setTransitFrom2(String refs);

    String getTransitFrom();

    String formatReferences(boolean formatted);

    void addReference(Constraint2 attribute);

    void removeReference(Constraint2 attribute);

    Constraint2 getReference(int index);

    void removeReferenceAt(int index);

    int referenceCount();

    Iterator referenceIterator();

    Constraint2[] getReferences();

    void addTransitFrom(Dependency attribute);

    void removeTransitFrom(Dependency attribute);

    Dependency getTransitFromAt(int index);

    void removeTransitFromAt(int index);

    int transitFromCount();

    Iterator transitFromIterator();

    Dependency[] getTransitFroms();

    void setTransitTo2(String transitTo);

    String getTransitTo();

    void setUserId(String userId);

    String getUserId();

    /**
     * For these object-valued setters, null clears the value.
     */
    void setPmAuthor(Classifier3 attribute);

    Classifier3 getPmAuthor();

    void setPmCreateDateTime(Classifier2 attribute);

    Classifier2 getPmCreateDateTime();

    void setPmLastModified(Association4 attribute);

    Association4 getPmLastModified();

    void setCreator(Behavior2 attribute);

    Behavior2 getCreator();

    void setUserIdLastNumericValue(IterationElement attribute);

    IterationElement getUserIdLastNumericValue();

    void setDeploymentLocation(Operation2 attribute);

    Operation2 getDeploymentLocation();

    void setExecutionLocation(AssociationElement attribute);

    AssociationElement getExecutionLocation();

    void setPmFlag(String deploymentLocation);

    String getPmFlag();

    void setPmNote(String executionLocation);

    String getPmNote();

    void setPmRemark(String version);

    String getPmRemark();

    void setPmTag(String userIDLastNumericValue);

    String getPmTag();

    void setPmRank(int rank);

    int getPmRank();
}
