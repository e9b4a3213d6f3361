/*
 * Contract for a model object covering most of the descriptive data of ModelElementInfo: quality
 * score and reason, comments, documentation, voices, references, transit links, project-management
 * fields and user IDs. It adds stereotypes, tagged values, tag descriptors and an owning
 * namespace. The string constants name each feature's property. Lists are exposed through counts,
 * arrays and iterators, and editable ones also have add, remove, indexed get and remove-at
 * methods.
 */
package app.model;

import java.util.Iterator;

public interface TaggedModelElementInfo extends ModelObject {

    /**
     * Stereotypes and tagged values are plain Strings, while tags are ClassifierDescriptor objects
     * with their own add, remove and listing methods.
     */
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
    public static final String userID = "userID";
    public static final String userIDLastNumericValue = "userIDLastNumericValue";

    /**
     * Comments are counted and listed as Attribute3 here but added, fetched and removed as Comment
     * through the methods further down.
     */
    int getCommentCount();

    Attribute3[] getComments3();

    Iterator iterateComments();

    int getVoiceCount();

    Attribute3[] getVoices();

    Iterator iterateVoices();

    int getReferenceCount();

    /**
     * The 2 suffix marks the Association2 views of references and transit-from links; the
     * unsuffixed getReferences and getTransitFroms return Constraint2 and Dependency arrays
     * instead.
     */
    Association2[] getReferences2();

    Iterator iterateReferences2();

    int getTransitFromCount();

    Association2[] getTransitFroms2();

    Iterator iterateTransitFroms2();

    void addStereotype(String stereotype);

    void addTaggedValue(String value);

    void addTag(ClassifierDescriptor descriptor);

    void removeTag(ClassifierDescriptor descriptor);

    boolean hasStereotype(String stereotype);

    int getStereotypeCount();

    String[] getStereotypes();

    Iterator iterateStereotypes();

    Iterator iterateTaggedValues();

    ClassifierDescriptor[] getTags();

    void removeStereotype(String stereotype);

    void removeTaggedValue(String value);

    boolean hasTaggedValue(String value);

    int getTagCount();

    String[] getTaggedValues();

    Iterator iterateTags();

    Iterator iterateTagItems();

    ClassifierDescriptor[] getTagItems();

    /**
     * The owner is a Namespace2, a feature that ModelElementInfo does not declare.
     */
    void setOwner(Namespace2 owner);

    Namespace2 getOwner();

    void setQualityScore(int score);

    int getQualityScore();

    void setQualityReason(String reason);

    String getQualityReason();

    void addComment(Comment comment);

    void removeComment(Comment comment);

    Comment getComment(int index);

    void removeCommentAt(int index);

    int getCommentSize();

    Iterator iterateCommentItems();

    Comment[] getCommentItems();

    void setDocumentation(String documentation);

    String getDocumentation();

    /**
     * A single voice String sits beside the Attribute3 voice list.
     */
    void setVoice(String voice);

    String getVoice();

    String getVoiceText(boolean value);

    void addReference(Constraint2 reference);

    void removeReference(Constraint2 reference);

    Constraint2 getReference(int index);

    void removeReferenceAt(int index);

    int getReferenceSize();

    Iterator iterateReferences();

    Constraint2[] getReferences();

    void addTransitFrom(Dependency dependency);

    void removeTransitFrom(Dependency dependency);

    Dependency getTransitFrom(int index);

    void removeTransitFromAt(int index);

    int getTransitFromSize();

    Iterator iterateTransitFroms();

    Dependency[] getTransitFroms();

    /**
     * Transit-to is set as a String here, while its count has its own accessor pair at the end.
     */
    void setTransitTo(String transitTo);

    /**
     * The project-management getters are grouped here and their setters after getAnalysisViewIds;
     * the value types match those in ModelElementInfo.
     */
    String getPmStatus();

    String getPmDifficulty();

    Classifier3 getPmPriority();

    Classifier2 getPmVersion();

    ModelElementHolder getPmIteration();

    Behavior2 getPmPhase();

    Association4 getPmDiscipline();

    Operation2 getPmAuthor();

    AssociationElement getPmCreateDateTime();

    String getPmLastModified();

    String getUserID();

    String getUserIdLastNumericValue();

    /**
     * In this interface analysis views are carried only as this ID string.
     */
    String getAnalysisViewIds();

    void setPmDifficulty(String difficulty);

    void setPmPriority(Classifier3 priority);

    void setPmVersion(Classifier2 version);

    void setPmIteration(ModelElementHolder iteration);

    void setPmPhase(Behavior2 phase);

    void setPmDiscipline(Association4 pmDiscipline);

    void setPmAuthor(Operation2 pmAuthor);

    void setPmCreateDateTime(AssociationElement createDateTime);

    void setPmLastModified(String lastModified);

    void setUserID(String userID);

    void setUserIdLastNumericValue(String numericValue);

    void setAnalysisViewIds(String viewIds);

    void setTransitToCount(int transitToCount);

    int getTransitToCount();
    
}
