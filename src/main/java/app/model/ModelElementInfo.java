/*
 * Contract for a model object's descriptive data: quality score and reason, comments,
 * documentation, voices, references, transit links, project-management fields, user IDs and
 * analysis views. The string constants are the property names for these features. Multi-valued
 * features are exposed through a count, an array and an iterator, and the editable ones also have
 * add, remove, indexed get and remove-at methods.
 */
package app.model;

import java.util.Iterator;

public interface ModelElementInfo extends ModelObject {
    
    /**
     * Each property name string is identical to its field name.
     */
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
    public static final String analysisViewIds = "analysisViewIds";

    /**
     * Comments come in two forms: counted and listed as Attribute3 here, while getCommentSize,
     * getCommentItems and the add, get and remove methods deal in Comment objects.
     */
    int getCommentCount2();

    Attribute3[] getComments3();

    Iterator getCommentIterator3();

    int getVoiceCount();

    Attribute3[] getVoices();

    Iterator iterateVoices();

    /**
     * References likewise: the count, array and iterator here use Association2, while
     * addReference, getReference and the remove methods take or return Constraint2.
     */
    int getReferenceCount();

    Association2[] getReferences();
    
    Iterator iterateReferences();

    /**
     * Transit-from links are listed as Association2 here and as Dependency through addTransitFrom,
     * getTransitFrom(int) and getAllTransitFroms.
     */
    int getTransitFromCount();

    Association2[] getTransitFroms();

    Iterator iterateTransitFroms();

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
     * This String value is separate from the Dependency list: getTransitFrom() with no index
     * returns the string, while getTransitFrom(int) returns a list entry.
     */
    void setTransitFrom2(String transitFrom);

    String getTransitFrom();

    String getVoiceText(boolean value);

    void addReference(Constraint2 reference);

    void removeReference(Constraint2 reference);

    Constraint2 getReference(int index);

    void removeReferenceAt(int index);

    /**
     * Transit-to exposes a count with its own setter, setTransitToCount, and a separate
     * getTransitToSize.
     */
    int getTransitToCount();

    Iterator iterateTransitTos();

    Constraint2[] getTransitTos();

    void addTransitFrom(Dependency dependency);

    void removeTransitFrom(Dependency dependency);

    Dependency getTransitFrom(int index);

    void removeTransitFromAt(int index);

    int getReferenceSize();

    Iterator iterateAllTransitFroms();

    Dependency[] getAllTransitFroms();

    /**
     * Status, difficulty and last-modified are Strings; the other project-management fields use
     * model types, such as Classifier3 for priority and Operation2 for author.
     */
    void setPmStatus(String status);

    String getPmStatus();

    void setPmDifficulty(String difficulty);

    String getPmDifficulty();

    void setPmPriority(Classifier3 priority);

    Classifier3 getPmPriority();

    void setPmVersion(Classifier2 version);

    Classifier2 getPmVersion();

    void setPmIteration(ModelElementHolder iteration);

    ModelElementHolder getPmIteration();

    void setPmPhase(Behavior2 phase);

    Behavior2 getPmPhase();

    void setPmDiscipline(Association4 pmDiscipline);

    Association4 getPmDiscipline();

    void setPmAuthor(Operation2 pmAuthor);

    Operation2 getPmAuthor();

    void setPmCreateDateTime(AssociationElement createDateTime);

    AssociationElement getPmCreateDateTime();

    void setPmLastModified(String lastModified);

    String getPmLastModified();

    /**
     * Both the user ID and its last numeric value are held as Strings.
     */
    void setUserID(String userID);

    String getUserID();

    void setUserIdLastNumericValue(String numericValue);

    String getUserIdLastNumericValue();

    /**
     * Analysis views come both as this ID string and as the ValueSpecification objects managed by
     * the methods below.
     */
    void setAnalysisViewIds(String viewIds);

    String getAnalysisViewIds();

    void setTransitToCount(int value);

    int getTransitToSize();

    void addAnalysisView(ValueSpecification view);

    void removeAnalysisView(ValueSpecification view);

    ValueSpecification getAnalysisView(int index);

    void removeAnalysisViewAt(int index);

    int getAnalysisViewCount();

    Iterator iterateAnalysisViews();

    ValueSpecification[] getAnalysisViews();
    
}
